/*
 * Two static maps filled once when the class loads: profile id to DynamicRangeSpec, and
 * DynamicRangeSpec to an ordered list of ids. findSupportedProfileId returns the first id in a
 * spec's list that the device reports as supported, and profileForId does the reverse lookup. Both
 * return null when nothing matches.
 */
package unnamed;

import android.hardware.camera2.params.DynamicRangeProfiles;

import java.util.Arrays;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Set;

public abstract class DynamicRangeMapping {
    public static final HashMap idToProfile;
    public static final HashMap profileToIds;

    /**
     * Returns null when the spec has no list or no listed id is supported. For example, HLG10 maps
     * to [2], so the result is 2 if the device supports 2 and null otherwise; list order sets
     * preference.
     */
    public static Long findSupportedProfileId(DynamicRangeSpec dynamicRange, DynamicRangeProfiles dynamicRangeProfiles) {
        List<Long> profiles = (List) profileToIds.get(dynamicRange);
        if (profiles != null) {
            Set<Long> supportedProfiles = dynamicRangeProfiles.getSupportedProfiles();
            for (Long profile : profiles) {
                if (supportedProfiles.contains(profile)) {
                    return profile;
                }
            }
        }
        return null;
    }

    /**
     * The long argument is boxed to Long to match the keys, so 4 gives HDR10 while an unmapped id
     * such as 3 gives null.
     */
    public static DynamicRangeSpec profileForId(long profileId) {
        return (DynamicRangeSpec) idToProfile.get(profileId);
    }

    static {
        HashMap<Long, DynamicRangeSpec> idToDynamicRange = new HashMap<>();
        idToProfile = idToDynamicRange;

        HashMap<DynamicRangeSpec, List<Long>> dynamicRangeToIds = new HashMap<>();
        profileToIds = dynamicRangeToIds;

        List<Long> profileSdr = Collections.singletonList(1L);
        idToDynamicRange.put(1L, DynamicRangeSpec.STANDARD);
        // The key is read back from the first map, so both maps share the same spec instance.
        dynamicRangeToIds.put(idToDynamicRange.get(1L), profileSdr);

        List<Long> profileHlg10 = Collections.singletonList(2L);
        idToDynamicRange.put(2L, DynamicRangeSpec.HLG10);
        dynamicRangeToIds.put(idToDynamicRange.get(2L), profileHlg10);

        List<Long> profileHdr10 = Collections.singletonList(4L);
        idToDynamicRange.put(4L, DynamicRangeSpec.HDR10);
        dynamicRangeToIds.put(idToDynamicRange.get(4L), profileHdr10);

        List<Long> profile10BitHdr10 = Collections.singletonList(8L);
        idToDynamicRange.put(8L, DynamicRangeSpec.HDR10_PLUS);
        dynamicRangeToIds.put(idToDynamicRange.get(8L), profile10BitHdr10);

        // This list is empty, so the loop adds no ids and DOLBY_VISION maps to an empty list.
        // findSupportedProfileId therefore returns null for it; the OEM variant below behaves the
        // same.
        List<Long> profileDolbyVision10BitHdr = Arrays.asList();
        for (Long profileId : profileDolbyVision10BitHdr) {
            idToDynamicRange.put(profileId, DynamicRangeSpec.DOLBY_VISION);
        }
        dynamicRangeToIds.put(DynamicRangeSpec.DOLBY_VISION, profileDolbyVision10BitHdr);

        List<Long> profileDolbyVision10BitHdrOem = Arrays.asList();
        for (Long profileId : profileDolbyVision10BitHdrOem) {
            idToDynamicRange.put(profileId, DynamicRangeSpec.DOLBY_VISION_OEM);
        }
        dynamicRangeToIds.put(DynamicRangeSpec.DOLBY_VISION_OEM, profileDolbyVision10BitHdrOem);
    }
}
