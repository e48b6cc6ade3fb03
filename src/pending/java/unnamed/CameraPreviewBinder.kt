/*
 * Acts as the update callback for a PreviewView, pushing every setting onto the view and the
 * camera session in one pass. Some settings are compared with the controller's stored values and
 * reapplied only when they differ. Others are set on every call: the gesture listeners, analyzer,
 * tap-to-focus flag and video quality. Most steps reach the use-case controller through
 * controller.useCases and call IconProvider.checkMainThread first. The pass ends by clamping the
 * zoom ratio to the controller's min and max, so 12f with a range of 1f to 10f is applied as 10f.
 */
package unnamed

import android.graphics.Bitmap
import android.util.Log
import android.view.ScaleGestureDetector
import androidx.camera.core.CameraInfoUnavailableException
import androidx.camera.view.PreviewView
import androidx.lifecycle.Lifecycle

/**
 * Applies preview and camera settings (scale mode, implementation mode, touch-to-focus, zoom,
 * flash, torch, quality, etc.) to the preview view while enabled.
 */
class CameraPreviewBinder(
    val enabled: MutableState<Boolean>,
    val scaleType: PreviewScaleType,
    val implementationMode: PreviewImplementation,
    val cameraSelector: CameraSelectorOption,
    val cameraController: CameraSessionState,
    val captureMode: CaptureModeOption,
    val exposureCompensation: CaptureTargetOption?,
    val analysisEnabled: Boolean,
    val useCaseConfig: AnalyzerConfig?,
    val tapToFocus: Boolean,
    val flashMode: FlashModeOption,
    val zoomRatio: Float,
    val imageCaptureMode: ImageCaptureModeOption,
    val torchEnabled: Boolean,
    val rotation: Int,
    val videoQualitySelector: VideoQualityOption,
    val onTapPoint: MutableState<Any?>,
    val pinchToZoom: Boolean,
    val onZoomChanged: (Float) -> kotlin.Unit,
    val lifecycleState: MutableState<Lifecycle.Event>,
    val cameraAvailable: MutableState<Boolean>,
    val previewBitmap: MutableState<Bitmap?>,
) : (PreviewView) -> kotlin.Unit {
    override fun invoke(previewView: PreviewView) {
        // Returning here leaves every earlier applied setting and listener in place, because
        // nothing is reset while disabled.
        if (!enabled.value) {
            return
        }
        // The fields are read once into locals, so every step below sees the same values for the
        // whole call.
        val scaleType = scaleType
        val implMode = implementationMode
        val cameraSelector = cameraSelector
        val controller = cameraController
        val captureMode = captureMode
        val exposureComp = exposureCompensation
        val analysisEnabled = analysisEnabled
        val useCaseConfig = useCaseConfig
        val tapToFocus = tapToFocus
        val flashMode = flashMode
        val zoomRatio = zoomRatio
        val imageCaptureMode = imageCaptureMode
        val torchEnabled = torchEnabled
        val rotation = rotation
        val videoQualitySelector = videoQualitySelector
        val onTapPoint = onTapPoint
        val pinchToZoom = pinchToZoom
        val onZoomChanged = onZoomChanged
        val lifecycleState = lifecycleState
        val cameraAvailable = cameraAvailable
        val previewBitmap = previewBitmap

        previewView.scaleType = scaleType.scaleType
        previewView.implementationMode = implMode.mode

        // Touch-to-focus / pinch-to-zoom listener.
        val action = StateUpdateAction2(tapToFocus, 0, onTapPoint)
        // A new listener and ScaleGestureDetector are built on each call and replace the previous
        // touch listener, so gestures always use the current zoomRatio, flags and callbacks.
        val scale = PinchZoomListener(pinchToZoom, zoomRatio, controller, onZoomChanged)
        val detectorCompat = ScaleGestureDetector(previewView.context, ScaleListenerAdapter(scale))
        previewView.setOnTouchListener(TouchListenerAdapter(action, detectorCompat, previewView))

        // Keeps a preview snapshot; cleared once the lifecycle has stopped.
        previewBitmap.value =
            if (lifecycleState.value == Lifecycle.Event.ON_STOP) {
                null
            } else if (!cameraAvailable.value && cameraSelector !== controller.cameraSelector) {
                // A new snapshot is taken only when the camera is unavailable and a different
                // selector is requested; otherwise the stored bitmap is kept as is.
                previewView.bitmap
            } else {
                previewBitmap.value
            }

        // The point is built from the view's x and y with size 0.15f, and its only use is the
        // focus metering support check further down.
        val point = previewView.meteringPointFactory.createPoint(previewView.x, previewView.y, 0.15f)

        // Camera selector (existence check + switch).
        if (cameraSelector !== controller.cameraSelector) {
            // A switch is attempted only when not recording and the camera is initialized.
            // Otherwise switched stays false and an error is logged below.
            val isRecording = controller.isRecording.value
            val selector = cameraSelector.selector
            var switched = false
            if (!isRecording && controller.isCameraInitialized.value) {
                val selectorController = controller.useCases
                IconProvider.checkMainThread()
                // An IllegalStateException is thrown if no camera instance exists even though
                // isCameraInitialized reported true.
                val cameraInstance = selectorController.cameraInstance
                    ?: throw IllegalStateException("Camera not initialized. Please wait for the initialization future to finish. See #getInitializationFuture().")
                val hasCamera = try {
                    val runtime = cameraInstance.runtime
                    try {
                        // Filtering the registered cameras throws IllegalArgumentException when
                        // none matches the selector, which is mapped to hasCamera being false.
                        selector.filter(runtime.cameraRepository.registry.cameras())
                        true
                    } catch (e: IllegalArgumentException) {
                        false
                    }
                } catch (e: CameraInfoUnavailableException) {
                    CameraLogger.warn("CameraController", "Failed to check camera availability", e)
                    false
                }
                if (hasCamera) {
                    IconProvider.checkMainThread()
                    if (selectorController.cameraSelector != selector) {
                        IconProvider.checkMainThread()
                        val previous = selectorController.cameraSelector
                        if (previous !== selector) {
                            selectorController.cameraSelector = selector
                            val boundInstance = selectorController.cameraInstance
                            if (boundInstance != null) {
                                // The current use cases are unbound before the new selector takes
                                // effect. Then rebind receives a DeferredAction carrying the
                                // previous selector.
                                boundInstance.unbind(
                                    selectorController.preview,
                                    selectorController.pendingFlash,
                                    selectorController.analysisUseCase,
                                    selectorController.analysisConfig
                                )
                                selectorController.rebind(DeferredAction(17, selectorController, previous))
                            }
                        }
                        // These two steps run only when the use-case controller holds a different
                        // selector. If it already matches, switched still becomes true but
                        // onCameraSelectorChanged is not called.
                        controller.cameraSelector = cameraSelector
                        controller.onCameraSelectorChanged()
                    }
                    switched = true
                }
            }
            // A failure while recording logs the recording message. Every other failure, including
            // an uninitialized camera, logs the missing camera message.
            if (!switched) {
                val tag = CameraSessionState.TAG
                if (controller.isRecording.value) {
                    Log.e(tag, "Device is recording, switch camera is unavailable")
                } else {
                    Log.e(tag, "Device does not have $selector camera")
                }
            }
        }

        // Capture use-case mode.
        if (controller.useCase !== captureMode) {
            // The new mode is stored before updateImageAnalysis runs.
            controller.useCase = captureMode
            controller.updateImageAnalysis()
        }

        // Image capture output target.
        if (exposureComp != controller.exposureCompensation) {
            // The size comes from outputSize, or else from value converted with toInt plus 0 as
            // the second dimension, so a value of 720 gives CaptureOutputSize(720, 0). A null
            // option yields null.
            val outputSize: CaptureOutputSize? = if (exposureComp != null) {
                exposureComp.outputSize ?: exposureComp.value?.let { CaptureOutputSize(it.toInt(), 0) }
            } else {
                null
            }
            val targetController = controller.useCases
            IconProvider.checkMainThread()
            val current = targetController.targetOutputSize
            // The size is reapplied only when it differs by both identity and equality. The
            // capture mode is then set again from the pending capture's current mode before
            // rebinding.
            if (current !== outputSize && (current == null || current != outputSize)) {
                targetController.targetOutputSize = outputSize
                IconProvider.checkMainThread()
                targetController.setCaptureMode(targetController.pendingFlash.captureMode)
                targetController.rebind(null)
            }
        }
        // When the camera is available, the analysis flag is pushed on every call. Otherwise only
        // an error is logged and analysisEnabled is ignored.
        if (controller.cameraAvailable.value) {
            controller.imageAnalysisSupported = analysisEnabled
            controller.updateImageAnalysis()
        } else {
            Log.e(CameraSessionState.TAG, "Image analysis is not supported")
        }

        // A null config makes both the stored and the applied analyzer null.
        val analyzer = useCaseConfig?.analyzer
        controller.imageAnalyzer = analyzer
        controller.applyAnalyzer(analyzer)
        controller.performanceMode = implMode
        val focusController = controller.useCases
        IconProvider.checkMainThread()
        focusController.tapToFocusEnabled = tapToFocus

        // Flash mode.
        if (controller.torchSupported.value && controller.flashMode !== flashMode) {
            val flashController = controller.useCases
            val mode = flashMode.mode
            IconProvider.checkMainThread()
            val imageCapture = flashController.pendingFlash
            // Only modes 0, 1 and 2 are accepted; any other value throws IllegalArgumentException
            // before the lock is taken.
            if (mode != 0 && mode != 1 && mode != 2) {
                throw IllegalArgumentException(StringConcat.prefixed(mode, "Invalid flash mode: "))
            }
            // Setting and applying the mode together under flashModeLock keeps other holders of
            // that lock from seeing one step without the other.
            synchronized(imageCapture.flashModeLock) {
                imageCapture.flashMode = mode
                imageCapture.applyFlashMode()
            }
        }

        // Torch, checking current torch state.
        val torchController = controller.useCases
        IconProvider.checkMainThread()
        // Only a state of 1 is treated as matching torchEnabled being true. A null or any other
        // value matches false.
        val torchState = torchController.torchState.currentValue() as Int?
        if ((torchState == 1) != torchEnabled) {
            // Even when a change is needed, the torch is enabled only if torch support is
            // reported; otherwise enableTorch(false) is called.
            val enable = controller.torchSupported.value && torchEnabled
            controller.useCases.enableTorch(enable)
        }

        // Focus availability.
        val cameraInfo = controller.useCases.getCameraInfo()
        // Without camera info, focus is reported as unsupported. The metering point is wrapped
        // twice in PointFilter, the inner wrap taking 7.
        val focusSupported = if (cameraInfo != null) {
            (cameraInfo as CameraDetailsImpl).isFocusMeteringSupported(PointFilter(PointFilter(point, 7)))
        } else {
            false
        }
        controller.autoFocusEnabled.value = focusSupported

        // Image capture mode.
        if (controller.latencyMode !== imageCaptureMode) {
            // latencyMode is stored first. The capture is reconfigured and rebound only when the
            // pending capture's mode differs from the requested one.
            controller.latencyMode = imageCaptureMode
            val latencyController = controller.useCases
            IconProvider.checkMainThread()
            val targetMode = latencyController.pendingFlash.captureMode
            val requestedMode = imageCaptureMode.mode
            if (targetMode != requestedMode) {
                latencyController.setCaptureMode(requestedMode)
                latencyController.rebind(null)
            }
        }

        // Video quality.
        val videoController = controller.useCases
        // This runs on every call: the analysis config is unbound from any bound instance,
        // recreated with createAnalysisConfig and rebound, even if the quality is unchanged.
        IconProvider.checkMainThread()
        videoController.videoQualitySelector = videoQualitySelector
        val videoInstance = videoController.cameraInstance
        if (videoInstance != null) {
            videoInstance.unbind(videoController.analysisConfig)
        }
        videoController.analysisConfig = videoController.createAnalysisConfig()
        videoController.rebind(null)

        // Rotation.
        val rotationController = controller.useCases
        IconProvider.checkMainThread()
        val imageAnalysis = rotationController.imageAnalysis
        // Rotation is applied only when image analysis and its rotation holder both exist;
        // otherwise the rotation is dropped for this call.
        val rotationHolder = if (imageAnalysis == null) null else imageAnalysis.config.rotationHolder
        if (rotationHolder != null) {
            rotationHolder.setTargetRotation(rotation)
        }

        // Zoom ratio.
        controller.useCases.setZoomRatio(
            zoomRatio.coerceIn(controller.minZoomRatio.floatValue, controller.maxZoomRatio.floatValue)
        )
    }
}
