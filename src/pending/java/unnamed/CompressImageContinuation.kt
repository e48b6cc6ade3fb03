/*
 * Holds the suspended state of a compressImages call on an ImageCompressorViewModel. When resumed,
 * it stores the result and calls that method again with itself as the continuation.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_SUPER_CLASS")

package unnamed

import com.app.tripitacaandroidapplication.features.traveller.viewmodels.ImageCompressorViewModel
import kotlin.coroutines.jvm.internal.ContinuationImpl
import kotlin.jvm.internal.Ref

class CompressImageContinuation(
    val model: ImageCompressorViewModel,
    completion: ContinuationImpl,
) : ContinuationImpl(completion) {

    /**
     * These fields are not read or written here; only compressImages, which receives this object,
     * can use them.
     */
    var state: CompressionState? = null
    var list: ArrayList<Any?>? = null
    var ref: Ref.ObjectRef<Any?>? = null
    var result: Any? = null
    var label: Int = 0

    override fun invokeSuspend(result: Result<Any?>): Any? {
        this.result = result
        // Sets the sign bit of label and keeps its lower bits. The other arguments are passed as
        // null or 0.
        label = label or Int.MIN_VALUE
        // Re-enters compressImages, which resumes from the saved label
        return model.compressImages(null, null, 0, null, this)
    }
}
