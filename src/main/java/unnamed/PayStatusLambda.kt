/*
 * Handles the polled transaction status by ordinal: 0 stops the polling timer and sets loadingFlag
 * true, 4 stops it, sets successFlag true and stores the FAILED status text in errorMessage, and
 * other ordinals change nothing.
 */
package unnamed

import com.app.tripitacaandroidapplication.features.traveller.payment.payment_details.PayViewModel

fun payStatusLambda(model: PayViewModel, statusState: MutableState<Any?>, loadingFlag: MutableState<Any?>, successFlag: MutableState<Any?>, errorMessage: MutableState<Any?>) {
    // statusState must hold a TransactionStatus, or this cast throws.
    val ordinal = (statusState.value as TransactionStatus).ordinal
    if (ordinal != 0) {
        if (ordinal == 4) {
            model.cancelPollingTimer()
            successFlag.value = true
            val message = transactionStatusText(TransactionStatus.FAILED)
            errorMessage.value = message
        }
    } else {
        model.cancelPollingTimer()
        loadingFlag.value = true
    }
}
