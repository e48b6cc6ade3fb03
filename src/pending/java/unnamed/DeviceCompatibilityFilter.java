/*
 * Device quirk that applies only on one brand and model read from Build. Even there it matches
 * only a camera whose lens facing is 0 in STANDARD mode.
 */
package unnamed;

import android.os.Build;

public class DeviceCompatibilityFilter implements DeviceQuirk {
    @Override
    public final boolean accepts(CameraDescriptor camera, CaptureMode mode) {
        // Both brand and model are compared case-insensitively.
        boolean isAffectedDevice = "positivo".equalsIgnoreCase(Build.BRAND) && "twist 2 pro".equalsIgnoreCase(Build.MODEL);
        return isAffectedDevice && camera.getLensFacing() == 0 && mode == CaptureMode.STANDARD;
    }

    @Override
    public final boolean isFallback() {
        return false;
    }
}
