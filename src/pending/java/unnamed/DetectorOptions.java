/*
 * Message-style options holding data bytes, extra bytes, a name, a label, a mode and four float
 * thresholds. A single default instance is built and registered through zzed.zzU when the class
 * loads. newBuilder and several zzg operations hand out that instance or work from it. The two
 * static setters store a value and record its presence in bitField0.
 */
package unnamed;

import com.google.android.gms.internal.mlkit_vision_barcode_bundled.zzdb;
import com.google.android.gms.internal.mlkit_vision_barcode_bundled.zzed;
import com.google.android.gms.internal.mlkit_vision_barcode_bundled.zzfp;

public final class DetectorOptions extends zzed
        implements zzfp {
    private static final DetectorOptions DEFAULT_INSTANCE;
    private int bitField0;
    private zzdb data;
    private zzdb extra;
    private String name = "";
    private String label;
    private int mode;
    private float lowThreshold;
    private float minThreshold;
    private float midThreshold;
    private float highThreshold;

    static {
        DetectorOptions instance = new DetectorOptions();
        DEFAULT_INSTANCE = instance;
        zzed.zzU(DetectorOptions.class, instance);
    }

    public DetectorOptions() {
        this.data = zzdb.zzb;
        this.label = "";
        this.extra = zzdb.zzb;
        this.minThreshold = 0.25F;
        this.lowThreshold = 0.25F;
        this.midThreshold = 0.5F;
        this.highThreshold = 0.85F;
        this.mode = 1;
    }

    public static DetectorOptionsBuilder newBuilder() {
        return (DetectorOptionsBuilder)DEFAULT_INSTANCE.zzF();
    }

    public static void setData(DetectorOptions detectionOptions, zzdb value) {
        // Calling getClass() throws a NullPointerException for a null value before any field or
        // bit changes.
        value.getClass();
        // ORing in bit value 2 marks data as set and leaves other bits untouched; setExtra does
        // the same with bit value 8.
        detectionOptions.bitField0 |= 2;
        detectionOptions.data = value;
    }

    public static void setExtra(DetectorOptions detectionOptions, zzdb value) {
        value.getClass();
        detectionOptions.bitField0 |= 8;
        detectionOptions.extra = value;
    }

    @Override
    public final Object zzg(int operation, Object data, Object extra) {
        // Operation numbers are shifted down by one. Operation 1 returns byte 1, 3 returns the zzR
        // result, 4 a new instance, 5 a builder and 6 the default instance. Operation 2 or any
        // other number returns null.
        switch (operation - 1) {
            default:
                return null;

            case 0:
                return (byte) 1;
            case 2:
                Object[] fieldInfo = new Object[10];
                fieldInfo[0] = "";
                fieldInfo[1] = "";
                fieldInfo[2] = "";
                fieldInfo[3] = "";
                fieldInfo[4] = "";
                fieldInfo[5] = "";
                fieldInfo[6] = "";
                fieldInfo[7] = "";
                fieldInfo[8] = "";
                fieldInfo[9] = "";
                return zzed.zzR(DEFAULT_INSTANCE, "", fieldInfo);
            case 3:
                return new DetectorOptions();
            case 4:
                return new DetectorOptionsBuilder(DEFAULT_INSTANCE);
            case 5:
                return DEFAULT_INSTANCE;
            
        }
    }
}
