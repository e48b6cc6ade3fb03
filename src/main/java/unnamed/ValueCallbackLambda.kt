package unnamed

import android.content.Intent
import android.net.Uri

/**
 * Each kind selects one fixed action; kinds that share a body (0 and 7, 3 and 4) stay distinct so
 * existing callers keep their number. (Kinds 8 and 9 wait in the pending
 * ValueCallbackLambdaPendingKinds.kt.)
 */
class ValueCallbackLambda(
    val kind: Int,
    val callback: (Any?) -> Unit,
) : () -> Any {
    override fun invoke(): Any =
        when (kind) {
            0 -> callback(true)
            1 -> callback(false)
            // Kind 2 hands the callback a dial intent for the number given, without placing the
            // call.
            2 -> {
                val intent =
                    Intent(Intent.ACTION_DIAL, Uri.fromParts("tel", "+15555550100", null))
                callback(intent)
            }
            3 -> callback(null)
            4 -> callback(null)
            5 -> callback(ReviewSortOption(1))
            6 -> callback(ReviewSortOption(0))
            7 -> callback(true)
            10 -> callback(0)
            11 -> callback(emptyList<Any>())
            12 -> callback(false)
            13 -> callback(false)
            14 -> callback(FlowStep.CURRENT)
            15 -> callback(FlowStep.CREATE)
            16 -> callback(FlowStep.CONFIRM)
            17 -> callback(false)
            18 -> callback(false)
            else -> callback("")
        }
}
