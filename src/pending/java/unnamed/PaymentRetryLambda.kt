/*
 * Runs a payment status poller in the background while awaiting the repository's payment result,
 * then settles the pending press interaction in the view state. If the poller has already
 * finished, its leftover payload is released on success or cancelled on failure. Otherwise the
 * poller is cancelled and, only on success, a fresh press and release are emitted. On every path
 * the pending payload ends up null.
 */
package unnamed

import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.interaction.PressInteraction
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.async
import kotlinx.coroutines.cancelAndJoin

class PaymentRetryLambda(
    private val paymentRepository: FlagHolder,
    private val paymentId: Long,
    private val eventChannel: MutableInteractionSource,
    private val viewState: RequestViewModel
) {
    suspend operator fun invoke(scope: CoroutineScope) {
        val deferredStatus = scope.async {
            PaymentStatusPoller(viewState, paymentId, eventChannel).invoke()
        }
        
        val isSuccess = paymentRepository.awaitPaymentStatus()
        
        if (!deferredStatus.isActive) {
            // The background job already finished; close the payload it left behind
            viewState.pendingPayload?.let { payload ->
                if (isSuccess) {
                    eventChannel.emit(PressInteraction.Release(payload))
                } else {
                    eventChannel.emit(PressInteraction.Cancel(payload))
                }
            }
            viewState.pendingPayload = null
        } else {
            // Cancel the background job and wait for it before deciding
            deferredStatus.cancelAndJoin()
            
            if (isSuccess) {
                val payload = PressInteraction.Press(paymentId = paymentId)
                eventChannel.emit(payload)
                eventChannel.emit(PressInteraction.Release(payload))
                viewState.pendingPayload = null
            } else {
                viewState.pendingPayload = null
            }
        }
    }
}
