package unnamed;

import android.hardware.camera2.CameraCharacteristics;

/**
 * Reads the recommended ten-bit dynamic range profile from camera characteristics.
 */
public abstract class CameraDynamicRangeReader {

    public static DynamicRangeInfo readDynamicRangeProfile(CameraCharacteristicsWrapper characteristics) {
        Long profile = (Long) characteristics.get(CameraCharacteristics.REQUEST_RECOMMENDED_TEN_BIT_DYNAMIC_RANGE_PROFILE);
        if (profile != null) {
            return DynamicRangeConversions.fromProfile(profile);
        }
        return null;
    }
}
