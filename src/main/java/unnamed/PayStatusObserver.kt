/*
 * Reacts to the TransactionStatus held in statusState by updating the payment screen's state
 * holders and telling PayViewModel to stop polling.
 */
package unnamed

import com.app.tripitacaandroidapplication.features.traveller.payment.payment_details.PayViewModel

class PayStatusObserver(
    private val viewModel: PayViewModel,
    private val statusState: MutableState<Any?>,
    private val processingState: MutableState<Any?>,
    private val errorState: MutableState<Any?>,
    private val messageState: MutableState<Any?>
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        // The cast fails if statusState holds null or a value that is not a TransactionStatus.
        val state = statusState.value as TransactionStatus
        val model = viewModel
        // Branches are chosen by ordinal, so reordering TransactionStatus changes which states stop
        // polling. Any other state leaves everything unchanged.
        when (state.ordinal) {
            // Ordinal 0 stops polling and raises the processing flag.
            0 -> {
                model.cancelPollingTimer()
                processingState.value = true
            }
            // Ordinal 4 stops polling, raises the error flag and sets the message to the text for
            // FAILED.
            4 -> {
                model.cancelPollingTimer()
                errorState.value = true
                messageState.value = transactionStatusText(TransactionStatus.FAILED)
            }
            else -> {}
        }
    }
}
