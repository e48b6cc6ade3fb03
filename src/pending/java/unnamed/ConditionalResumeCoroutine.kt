/*
 * Emits the payment request into one of the holder's two sources, chosen by the shared flag:
 * primary when true, secondary otherwise.
 */
package unnamed

import androidx.compose.foundation.interaction.MutableInteractionSource
import kotlin.jvm.internal.Ref

class ConditionalResumeCoroutine(
    private val holder: InputViewHolder,
    private val ref: Ref.BooleanRef,
    private val request: PaymentRequest
) {

    suspend fun run() {
        val target = (if (ref.element) holder.primary else holder.secondary) as MutableInteractionSource
        target.emit(request)
    }
}
