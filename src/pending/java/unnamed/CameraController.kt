/*
 * Wraps a camera session and exposes its zoom range, exposure compensation range, torch and camera
 * availability as observable state values, read from the session at construction and recomputed by
 * refreshState. Properties and init blocks run in declaration order: the session is created first,
 * then each state reads from it, and a task is registered to run on the main executor once the
 * session's initialization future completes. updateImageAnalysis picks a use-case bit mask,
 * attaches or detaches the frame analyzer through setAnalyzer, and submits a session task only
 * when the mask actually changes.
 */
package unnamed

import android.content.Context
import android.hardware.camera2.CameraCharacteristics
import android.hardware.camera2.CameraManager
import android.os.Build
import android.util.Log
import android.util.Range
import java.util.concurrent.Executor

class CameraController(context: Context) {
    var analyzer: FrameAnalyzer? = null
    /**
     * Context.getMainExecutor exists only from API 28, so older devices get a MainThreadExecutor
     * built from the context instead.
     */
    val mainExecutor: Executor = if (Build.VERSION.SDK_INT >= 28) {
        context.mainExecutor
    } else {
        MainThreadExecutor(context)
    }
    val controller: CameraSession

    init {
        context.contentResolver
        // Must be assigned before the property initializers below, which all read the session.
        controller = CameraSession(context)
        throwIfNotMainThread()
    }

    /**
     * Falls back to 1f while the session has no zoom state yet; refreshState overwrites it later.
     */
    val minZoomRatio = ImageUtils.floatStateOf(
        controller.zoomState.current()?.minZoomRatio() ?: 1f
    )

    init {
        throwIfNotMainThread()
    }

    val maxZoomRatio = ImageUtils.floatStateOf(
        controller.zoomState.current()?.maxZoomRatio() ?: 1f
    )
    /**
     * Both exposure bounds fall back to 0 when no camera details or compensation range are
     * available.
     */
    val minExposureCompensation = IntStateFactory.intStateOf(
        getExposureCompensationRange()?.getLower() ?: 0
    )
    val maxExposureCompensation = IntStateFactory.intStateOf(
        getExposureCompensationRange()?.getUpper() ?: 0
    )

    init {
        SnapshotStateFactory.derivedOf(CameraControlStateLambda(this, 0))
    }

    val torchEnabled = SnapshotStateFactory.mutableOf(false, StructuralPolicy.DEFAULT)
    val flashAvailable = SnapshotStateFactory.derivedOf(CameraControlStateLambda(this, 1))
    val autoFocusEnabled = SnapshotStateFactory.mutableOf(true, StructuralPolicy.DEFAULT)
    val exposureLocked = SnapshotStateFactory.mutableOf(false, StructuralPolicy.DEFAULT)
    val torchSupported =
        SnapshotStateFactory.mutableOf(
            controller.cameraDetails().let {
                if (it != null) (it as CameraDetailsImpl).source.hasFlashUnit() else true
            },
            StructuralPolicy.DEFAULT
        )
    var useCase = CaptureKind.Image
    var latencyMode = LatencyMode.MinLatency
    var performanceMode = RenderMode.Performance
    var cameraSelector = LensOption.Back
    /**
     * Must stay declared above cameraAvailable. isCameraSupported reads this field, and if it were
     * still uninitialized the initial availability would come out false.
     */
    val cameraManager: CameraManager? =
        context.getSystemService("camera") as? CameraManager
    val cameraAvailable =
        SnapshotStateFactory.mutableOf(isCameraSupported(cameraSelector), StructuralPolicy.DEFAULT)
    /**
     * Starts from the availability computed at construction, which used the Back selector.
     */
    var analysisEnabled: Boolean = cameraAvailable.value

    init {
        throwIfNotMainThread()
    }

    val imageAnalysisSupported = SnapshotStateFactory.mutableOf(
        false,
        StructuralPolicy.DEFAULT
    )

    init {
        // The listener runs on the main executor only after the session's initialization future
        // completes.
        controller.initializationFuture.addListener(
            ControllerTask(this, 15), mainExecutor
        )
    }

    fun getExposureCompensationRange(): Range<Int>? {
        // Yields null when the session has no camera details, so callers fall back to their
        // defaults.
        val exposureState = controller.cameraDetails() as CameraDetailsImpl?
        return exposureState?.source?.exposureInfo()?.compensationRange()
    }

    fun getFlashMode(): FlashSetting {
        throwIfNotMainThread()
        val flashModeValue = controller.imageCapture.flashMode()

        // Matches the session's raw flash mode against each FlashSetting's mode. An unmatched
        // value yields Off.
        return FlashSetting.values().firstOrNull {
            it.mode == flashModeValue
        } ?: FlashSetting.Off
    }

    fun getCameraInfo(): FacingFilter? {
        throwIfNotMainThread()
        val info = controller.selectorConfig ?: return null

        val deviceInfo = info.facing

        // A facing of -1 produces a filter with no facing set.
        return if (deviceInfo != -1) {
            FacingFilter(deviceInfo, null)
        } else {
            FacingFilter(null, null)
        }
    }

    fun isCameraSupported(cameraSelector: LensOption): Boolean {
        val cameraManager = this.cameraManager ?: return false

        val lensFacing = cameraSelector.selector.lensFacing()

        val cameraIds = cameraManager.cameraIdList

        // Takes the first camera whose LENS_FACING equals the selector's facing and returns false
        // when none matches.
        val cameraId = cameraIds.firstOrNull { id ->
            val characteristics = cameraManager.getCameraCharacteristics(id)
            characteristics.get(
                CameraCharacteristics.LENS_FACING
            ) == lensFacing
        } ?: return false

        val characteristics = cameraManager.getCameraCharacteristics(cameraId)
        val hardwareLevel = characteristics.get(
            CameraCharacteristics.INFO_SUPPORTED_HARDWARE_LEVEL
        ) ?: 0

        // A missing hardware level counts as 0, so the result is then false; only levels of 3 or
        // more pass.
        return hardwareLevel >= 3
    }

    /**
     * Recomputes every derived state from the current session, for use after the camera or
     * selector changes. Here a missing camera details object means no torch.
     */
    fun refreshState() {
        val details = controller.cameraDetails()
        val hasTorch =
            if (details != null) (details as CameraDetailsImpl).source.hasFlashUnit() else false

        torchSupported.value = hasTorch
        cameraAvailable.value = isCameraSupported(cameraSelector)

        throwIfNotMainThread()
        controller.gestureEnabled = false

        throwIfNotMainThread()
        val zoom = controller.zoomState.current()
        maxZoomRatio.floatValue = zoom?.maxZoomRatio() ?: 1f
        minZoomRatio.floatValue = zoom?.minZoomRatio() ?: 1f

        minExposureCompensation.intValue =
            getExposureCompensationRange()?.getLower() ?: 0
        maxExposureCompensation.intValue =
            getExposureCompensationRange()?.getUpper() ?: 0
    }

    fun updateImageAnalysis() {
        try {
            // Bit 2 adds image analysis to the enabled use cases.
            val newCameraMode = if (
                (this.useCase == CaptureKind.Image) && this.analysisEnabled
            ) {
                // The analyzer is attached before the mask changes; for a mask of 1 the new mask
                // would be 3.
                setAnalyzer(this.analyzer)
                this.useCase.mask or 2
            } else {
                setAnalyzer(null)
                this.useCase.mask
            }

            throwIfNotMainThread()
            val oldCameraMode = controller.useCaseMask
            // The session task is submitted only on a real change and carries the previous mask.
            if (newCameraMode != oldCameraMode) {
                controller.useCaseMask = newCameraMode

                throwIfNotMainThread()
                if ((controller.useCaseMask and 4) == 0) {
                    throwIfNotMainThread()
                }
                controller.submit(
                    SessionTask(controller, oldCameraMode, 2)
                )
            }
        } catch (e: IllegalStateException) {
            Log.e(TAG, "Use case Image Analysis not supported")

            val fallbackCameraMode = this.useCase.mask
            throwIfNotMainThread()
            val oldCameraMode = controller.useCaseMask
            if (fallbackCameraMode != oldCameraMode) {
                controller.useCaseMask = fallbackCameraMode

                throwIfNotMainThread()
                if ((controller.useCaseMask and 4) == 0) {
                    throwIfNotMainThread()
                }
                controller.submit(
                    SessionTask(controller, oldCameraMode, 2)
                )
            }
        }
    }

    /**
     * Always detaches first: it clears the session's executor and analyzer, then under the
     * analysis lock clears the processor's cache and handler. A prior subscriber causes the state
     * to be set to 2 and notified.
     */
    fun setAnalyzer(g: FrameAnalyzer?) {
        throwIfNotMainThread()

        controller.analyzerExecutor = null
        controller.frameAnalyzer = null

        val imageAnalysis = controller.imageAnalysis

        synchronized(imageAnalysis.analysisLock) {
            val imageReader = imageAnalysis.processor

            imageReader.clearCache()

            synchronized(imageReader.lock) {
                imageReader.analyzer = null
                imageReader.executor = null
            }

            if (imageAnalysis.subscribedAnalyzer != null) {
                imageAnalysis.state = 2
                imageAnalysis.notifyState()
            }

            imageAnalysis.subscribedAnalyzer = null
        }

        // For the Video use case, or when g is null, the method returns here with analysis left
        // detached.
        if (useCase == CaptureKind.Video) {
            return
        }

        val executor = mainExecutor
        var v = g ?: return

        throwIfNotMainThread()

        if (controller.frameAnalyzer !== v || controller.analyzerExecutor !== executor) {
            controller.analyzerExecutor = executor
            controller.frameAnalyzer = v

            // The new analyzer runs on the main executor.
            controller.imageAnalysis.attachAnalyzer(executor, v)
        }
    }

    companion object {
        val TAG: String = AffiliateScreens::class.java.name
    }
}
