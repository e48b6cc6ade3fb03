/*
 * Maps the current transaction status onto the view model and the pay-now UI flags. Pending marks
 * the cart as loading, and success sets the paid flag. Failure clears dismiss, sets the success
 * flag, stores the failed-status text and resets the cart. Any other status changes nothing.
 */
package unnamed

import androidx.compose.runtime.MutableState
import com.app.tripitacaandroidapplication.features.traveller.shared.PayNowViewModel
import unnamed.TransactionStatus.FAILED
import unnamed.TransactionStatus.PENDING
import unnamed.TransactionStatus.SUCCESS
import unnamed.transactionStatusText as statusMessage

private suspend fun payNowStatus(
    model: PayNowViewModel,
    statusFlow: MutableState<TransactionStatus>,
    paidFlow: MutableState<Boolean>,
    dismissFlow: MutableState<Boolean>,
    successFlow: MutableState<Boolean>,
    messageFlow: MutableState<String>
) {
    when (statusFlow.value) {
        PENDING -> model.setCartLoading()
        SUCCESS -> paidFlow.value = true
        FAILED -> {
            dismissFlow.value = false
            successFlow.value = true
            messageFlow.value = statusMessage(FAILED)
            // The cart is reset only after the message flow has been given the failure text.
            model.resetCart()
        }
        else -> {}
    }
}
