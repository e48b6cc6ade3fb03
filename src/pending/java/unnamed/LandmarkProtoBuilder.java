/*
 * A builder that appends to the LandmarkProto it wraps. Each add method calls zzm first, then
 * builds the given sub-builder with zzj and passes the result to a static LandmarkProto adder that
 * targets zza.
 */
package unnamed;

import com.google.android.gms.internal.mlkit_vision_barcode_bundled.zzdx;
import com.google.android.gms.internal.mlkit_vision_barcode_bundled.zzed;
import com.google.android.gms.internal.mlkit_vision_barcode_bundled.zzfp;

public final class LandmarkProtoBuilder extends zzdx implements zzfp {
    public final void addLandmark(LandmarkMessageBuilder landmark) {
        zzm();
        LandmarkProto.addLandmark((LandmarkProto) this.zza, (LandmarkMessage) landmark.zzj());
    }

    public final void addContour(DetectorOptionsBuilder detectorOptionsBuilder) {
        zzm();
        // Contours are built from a DetectorOptionsBuilder, and its result is cast to
        // DetectorOptions.
        LandmarkProto.addContour((LandmarkProto) this.zza, (DetectorOptions) detectorOptionsBuilder.zzj());
    }

    public LandmarkProtoBuilder(zzed defaultInstance) {
        super(defaultInstance);
    }
}
