package unnamed

import android.util.Log
import com.google.android.gms.internal.mlkit_vision_object_detection_bundled.zzao
import com.google.android.gms.internal.mlkit_vision_object_detection_bundled.zzar
import com.google.android.gms.internal.mlkit_vision_object_detection_bundled.zzsy
import com.google.android.gms.internal.mlkit_vision_object_detection_bundled.zzsz
import com.google.android.gms.internal.mlkit_vision_object_detection_bundled.zztb
import com.google.android.gms.internal.mlkit_vision_object_detection_bundled.zztz
import com.google.android.gms.internal.mlkit_vision_object_detection_bundled.zzua

// Members of the ComposeHelpers object (ComposeHelpers.kt) that are library code the shrinker merged
// into the grab bag and that reach internals source cannot reach; no public call does the same, and
// nothing in the tree calls them, so they stay out (README, "Left out"): toProtoObjectList and
// toDetectorOptions build ML Kit's logging protos through its package-private obfuscated classes
// (zzao, zzar, zztz, zzsy ...); invalidateNode invalidates compose-ui's internal LayoutNode of an owner.
object ComposeHelpersLibraryInternals {
    fun toProtoObjectList(item: DetectedItem): zzar {
        val builder = zzao()
        // Builds one entry per label, in the label order, holding its index and confidence.
        for (label in item.labels as Iterable<DetectionLabel>) {
            val labelBuilder = zztz()
            labelBuilder.zzb(zzua.zzb(label.index))
            labelBuilder.zza(label.confidence)
            builder.zzb(labelBuilder.zzd())
        }
        return builder.zzc()
    }

    fun toDetectorOptions(settings: DetectorSettings): zztb {
        val protoBuilder = zzsy()
        val mode = settings.mode
        // Mode 1 is stream and mode 2 is single image; any other value is logged and sent as
        // unspecified rather than failing.
        val detectorMode = when (mode) {
            1 -> zzsz.STREAM
            2 -> zzsz.SINGLE_IMAGE
            else -> {
                Log.e("ObjectsLoggingUtils", "Unexpected detector mode: $mode")
                zzsz.MODE_UNSPECIFIED
            }
        }
        protoBuilder.zzb(detectorMode)
        val disabled = false
        // Both boolean options are always sent as false.
        protoBuilder.zzc(disabled)
        protoBuilder.zza(disabled)
        return protoBuilder.zze()
    }

    fun invalidateNode(owner: LayoutNodeOwner) {
        NodeLookup.nodeFor(owner).invalidate()
    }
}
