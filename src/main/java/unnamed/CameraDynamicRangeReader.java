/*
 * Looks up the camera's recommended ten-bit dynamic range profile and converts it into a CameraX
 * DynamicRange, or returns null when the characteristic is absent.
 */
package unnamed;

import android.hardware.camera2.CameraCharacteristics;

import androidx.camera.camera2.internal.compat.CameraCharacteristicsCompat;
import androidx.camera.camera2.internal.compat.params.DynamicRangeConversions;
import androidx.camera.core.DynamicRange;

/**
 * Reads the recommended ten-bit dynamic range profile from camera characteristics.
 */
public abstract class CameraDynamicRangeReader {

    public static DynamicRange readDynamicRangeProfile(CameraCharacteristicsCompat characteristics) {
        Long profile = (Long) characteristics.get(CameraCharacteristics.REQUEST_RECOMMENDED_TEN_BIT_DYNAMIC_RANGE_PROFILE);
        if (profile != null) {
            return DynamicRangeConversions.profileToDynamicRange(profile);
        }
        // Null is the result whenever the characteristic lookup gives no value, so callers must
        // handle a missing profile.
        return null;
    }
}
