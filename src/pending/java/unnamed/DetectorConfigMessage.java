/*
 * A message type with three int fields. zzb dispatches on an operation code: 1 yields byte 1, 3
 * builds schema info that includes DetectorModeType.verifier, 4 a new instance, 5 a
 * DetectorConfigBuilder over the default, 6 the shared default instance, and any other code null.
 */
package unnamed;

import com.google.android.gms.internal.mlkit_vision_internal_vkp.zzaqk;
import com.google.android.gms.internal.mlkit_vision_internal_vkp.zzarw;

public final class DetectorConfigMessage extends zzaqk implements zzarw {
    private static final DetectorConfigMessage DEFAULT_INSTANCE;
    private int mode;
    private int level;
    private int flags;

    @Override
    public final Object zzb(int i, Object obj, Object obj2) {
        if (i != 1) {
            if (i == 3) {
                return zzaqk.zzM(DEFAULT_INSTANCE, "", new Object[]{"", "", DetectorModeType.verifier, ""});
            }
            if (i == 4) {
                return new DetectorConfigMessage();
            }
            if (i == 5) {
                return new DetectorConfigBuilder(DEFAULT_INSTANCE);
            }
            if (i == 6) {
                return DEFAULT_INSTANCE;
            }
            return null;
        }
        return (byte) 1;
    }

    static {
        DetectorConfigMessage detectorConfigMessage = new DetectorConfigMessage();
        DEFAULT_INSTANCE = detectorConfigMessage;
        // DEFAULT_INSTANCE is assigned before zzN registers it, because codes 3, 5 and 6 of zzb
        // read it.
        zzaqk.zzN(DetectorConfigMessage.class, detectorConfigMessage);
    }

    {
        // Every instance, the default included, starts with mode 1 and level 5, while flags stays
        // 0.
        this.mode = 1;
        this.level = 5;
    }
}
