/*
 * Builds a session-settings builder from a ConfigOptions set, and throws if the options carry no
 * unpacker. It seeds the builder from the options' default session settings when present, or from
 * SessionSettings.defaults() and empty options otherwise. For previews on devices with the tonemap
 * quirk it adds a tonemap request option. It then applies template type, state and capture
 * callbacks, camera template, physical camera id, dynamic range profile and request options taken
 * from the options, falling back to defaults. The instance methods add surfaces, listeners and
 * options afterwards, and build snapshots the collected lists into a SessionSettings.
 */
package unnamed;

import android.hardware.camera2.CameraCaptureSession;
import android.hardware.camera2.CameraDevice;
import android.hardware.camera2.CaptureRequest;
import android.util.Rational;
import android.util.Size;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

public final class CaptureConfigBuilder extends SessionSettingsBaseBuilder {
    public static CaptureConfigBuilder fromOptions(ConfigOptions options, Size size) {
        // The unpacker is only checked for presence here; when it is null, the else branch throws
        // IllegalStateException naming the target, or the options' toString if no target name is
        // set.
        ConfigUnpacker impl = (ConfigUnpacker) options.retrieve(ConfigOptions.OPTION_UNPACKER, null);
        if (impl != null) {
            CaptureConfigBuilder captureConfig = new CaptureConfigBuilder();
            SessionSettings sessionConfig = (SessionSettings) options.retrieve(ConfigOptions.OPTION_DEFAULT_SESSION_SETTINGS, null);

            int defaultTemplate;
            OptionsBundle templateType;
            CaptureSettingsBuilder defaultSessionConfigBuilder;
            ArrayList stateCallbacks;
            ArrayList sessionStateCallbacks;
            // With default session settings, the template type and options come from their capture
            // settings. Their device and session callbacks are copied in order, skipping any
            // already present.
            if (sessionConfig != null) {
                defaultTemplate = sessionConfig.captureSettings.templateType;
                templateType = sessionConfig.captureSettings.options;

                // Despite its name, this local holds the builder's device state callback list,
                // while stateCallbacks holds the session state callbacks.
                sessionStateCallbacks = captureConfig.deviceStateCallbacks;
                // The contains check keeps each list free of equal duplicates and keeps the first
                // occurrence's position.
                for (CameraDevice.StateCallback stateCallback : (List<CameraDevice.StateCallback>) sessionConfig.deviceStateCallbacks) {
                    if (!sessionStateCallbacks.contains(stateCallback)) {
                        sessionStateCallbacks.add(stateCallback);
                    }
                }

                stateCallbacks = captureConfig.sessionStateCallbacks;
                for (CameraCaptureSession.StateCallback stateCallback : (List<CameraCaptureSession.StateCallback>) sessionConfig.sessionStateCallbacks) {
                    if (!stateCallbacks.contains(stateCallback)) {
                        stateCallbacks.add(stateCallback);
                    }
                }

                defaultSessionConfigBuilder = captureConfig.captureSettingsBuilder;
                defaultSessionConfigBuilder.addAllCallbacks(sessionConfig.captureSettings.callbacks);
            } else {
                // Without defaults, both lists are the builder's own lists, still empty, and the
                // options start from OptionsBundle.EMPTY.
                defaultTemplate = SessionSettings.defaults().captureSettings.templateType;
                templateType = OptionsBundle.EMPTY;

                stateCallbacks = captureConfig.sessionStateCallbacks;
                sessionStateCallbacks = captureConfig.deviceStateCallbacks;
                defaultSessionConfigBuilder = captureConfig.captureSettingsBuilder;
            }

            // Calling getClass() throws NullPointerException if the builder is null.
            defaultSessionConfigBuilder.getClass();
            // This assignment replaces whatever options the builder held. It happens before any of
            // the addImplementationOptions calls below.
            defaultSessionConfigBuilder.implementationOptions = MutableOptions.from(templateType);

            // Preview outputs whose aspect ratio differs from the default get a fixed tonemap mode on affected devices.
            if (options instanceof PreviewOptions) {
                // Android's Rational stores fractions in reduced form, so a 1920x1080 size becomes
                // 16/9 and equals a 16:9 ratio. The tonemap option is added only when the quirk is
                // registered and the output ratio differs from ASPECT_RATIO.
                Rational defaultRational = TonemapWorkaround.ASPECT_RATIO;
                TonemapQuirk otherOutputMatch = (TonemapQuirk) DeviceQuirkRegistry.QUIRKS.get(TonemapQuirk.class);
                if (otherOutputMatch != null) {
                    int width = size.getWidth();
                    int height = size.getHeight();
                    Rational sizeRational = new Rational(width, height);
                    if (!defaultRational.equals(sizeRational)) {
                        MutableOptions newMutableOption = MutableOptions.create();
                        newMutableOption.insert(Camera2Options.requestOption(CaptureRequest.TONEMAP_MODE), 2);
                        OptionsBundle newCaptureRequest = OptionsBundle.from(newMutableOption);
                        defaultSessionConfigBuilder.addImplementationOptions(new Camera2Options(newCaptureRequest, 24));
                    }
                }
            }

            // An explicit template type in the options overrides the one from the defaults.
            defaultSessionConfigBuilder.templateType = (Integer) options.retrieve(Camera2Options.TEMPLATE_TYPE_OPTION, defaultTemplate);

            DefaultDeviceStateCallback defaultDeviceStateCallback = new DefaultDeviceStateCallback();
            // A new default callback is created on each call and is used only when the options
            // supply none. The contains check then stops a repeat.
            CameraDevice.StateCallback cameraDeviceStateCallback = (CameraDevice.StateCallback) options.retrieve(Camera2Options.DEVICE_STATE_CALLBACK_OPTION, defaultDeviceStateCallback);
            if (!sessionStateCallbacks.contains(cameraDeviceStateCallback)) {
                sessionStateCallbacks.add(cameraDeviceStateCallback);
            }

            DefaultSessionStateCallback defaultSessionStateCallback = new DefaultSessionStateCallback();
            CameraCaptureSession.StateCallback cameraSessionStateCallback = (CameraCaptureSession.StateCallback) options.retrieve(Camera2Options.SESSION_STATE_CALLBACK_OPTION, defaultSessionStateCallback);
            if (!stateCallbacks.contains(cameraSessionStateCallback)) {
                stateCallbacks.add(cameraSessionStateCallback);
            }

            DefaultCaptureCallback defaultSessionCaptureCallback = new DefaultCaptureCallback();
            CameraCaptureSession.CaptureCallback cameraSessionCaptureCallback = (CameraCaptureSession.CaptureCallback) options.retrieve(Camera2Options.SESSION_CAPTURE_CALLBACK_OPTION, defaultSessionCaptureCallback);
            // The same adapter object goes both to the capture settings builder and to the
            // repeating capture callback list.
            CaptureCallbackAdapter camera2SessionCaptureCallback = new CaptureCallbackAdapter(cameraSessionCaptureCallback);
            defaultSessionConfigBuilder.addCaptureCallback(camera2SessionCaptureCallback);
            ArrayList captureCallbacks = captureConfig.repeatingCaptureCallbacks;
            if (!captureCallbacks.contains(camera2SessionCaptureCallback)) {
                captureCallbacks.add(camera2SessionCaptureCallback);
            }
            // Collects camera template (default empty), physical camera id (default null) and
            // dynamic range profile (default -1) into one option set, which is added to the
            // builder in a single call.
            MutableOptions builder = MutableOptions.create();

            CameraTemplate defaCameraTemplate = CameraTemplate.empty();
            CameraTemplate cameraTemplate = (CameraTemplate) options.retrieve(Camera2Options.CAMERA_TEMPLATE_OPTION, defaCameraTemplate);
            builder.insert(Camera2Options.CAMERA_TEMPLATE_OPTION, cameraTemplate);

            String defaPhysicalCameraId = null;
            String physicalCameraId = (String) options.retrieve(Camera2Options.PHYSICAL_CAMERA_ID_OPTION, defaPhysicalCameraId);
            builder.insert(Camera2Options.PHYSICAL_CAMERA_ID_OPTION, physicalCameraId);

            Long defaDynamicRangeProfile = -1L;
            Long dynamicRangeProfile = (Long) options.retrieve(Camera2Options.DYNAMIC_RANGE_PROFILE_OPTION, defaDynamicRangeProfile);
            // A profile option that is present but null throws NullPointerException here.
            dynamicRangeProfile.getClass();
            builder.insert(Camera2Options.DYNAMIC_RANGE_PROFILE_OPTION, dynamicRangeProfile);
            defaultSessionConfigBuilder.addImplementationOptions(builder);

            // Request options are read from the same options object and added after everything
            // above.
            OptionsBundle cameraRequestOptions = OptionsBundle.from(RequestOptionsReader.from(options).options);
            defaultSessionConfigBuilder.addImplementationOptions(new OptionsHolder(cameraRequestOptions, 24));

            return captureConfig;
        } else {
            String optionsStr = options.toString();
            String btpRule = (String) options.retrieve(TargetOptions.OPTION_TARGET_NAME, optionsStr);
            throw new IllegalStateException("Implementation is missing option unpacker for " + btpRule);
        }
    }

    /**
     * Only the session listener list receives this callback; the capture settings builder does
     * not, unlike the callback added in fromOptions.
     */
    public final void addCaptureCallback(SessionListener callback) {
        this.sessionListeners.add(callback);
    }

    /**
     * Forwards straight to the capture settings builder's implementation options.
     */
    public final void addSessionOption(Camera2Options sessionOption) {
        this.captureSettingsBuilder.addImplementationOptions(sessionOption);
    }

    /**
     * A null dynamicRange throws NullPointerException before anything is recorded. A non-null one
     * is stored twice: wrapped with its dynamic range in outputSurfaces, and as the raw handle in
     * the capture settings' surfaces.
     */
    public final void addSurface(SurfaceHandle surface, DynamicRangeSpec dynamicRange) {
        OutputSurfaceBuilder surfaceBuilder = OutputSurface.builder(surface);
        Objects.requireNonNull(dynamicRange, "Null dynamicRange");
        surfaceBuilder.dynamicRange = dynamicRange;
        OutputSurface deferredSurface = surfaceBuilder.build();
        this.outputSurfaces.add(deferredSurface);
        this.captureSettingsBuilder.surfaces.add(surface);
    }

    /**
     * Each list is copied into a new ArrayList, so later calls on this builder do not change the
     * built settings' lists. The elements themselves and extraConfig are shared.
     */
    public final SessionSettings build() {
        return new SessionSettings(
            new ArrayList(this.outputSurfaces),
            new ArrayList(this.deviceStateCallbacks),
            new ArrayList(this.sessionStateCallbacks),
            new ArrayList(this.repeatingCaptureCallbacks),
            new ArrayList(this.sessionListeners),
            this.captureSettingsBuilder.build(),
            this.extraConfig
        );
    }
}
