/*
 * Maps a payment resource event onto the pay view model's items state. Success and loading mark
 * the state as loading and clear the error, and success also stores the transaction. Errors cancel
 * polling and record the message. The new state is built from a snapshot and written with
 * compare-and-set.
 */
package unnamed

import com.app.tripitacaandroidapplication.features.traveller.payment.payment_details.PayViewModel
import com.app.tripitacaandroidapplication.network.domain.models.check_out.TransactionResponse

class PaymentStatusUpdater2(
    private val viewModel: PayViewModel,
) {
    suspend operator fun invoke(event: Resource<*>) {
        val itemsState = viewModel._itemsState
        // Loops until the compare-and-set succeeds, rereading the value each time.
        while (true) {
            val previous = itemsState.value
            val updated = when (event) {
                is Resource.Success -> {
                    viewModel._phoneNumberState.value = "Wait for stk push prompt for payment"
                    previous.copy(
                        isLoading = true,
                        errorMessage = null,
                        transactionData = event.data as TransactionResponse?
                    )
                }
                is Resource.Loading -> {
                    previous.copy(
                        isLoading = true,
                        errorMessage = null,
                        transactionData = null
                    )
                }
                is Resource.Error -> {
                    // Clears the stored timer reference and then calls the view model's own cancel
                    // as well.
                    viewModel.pollTimer?.cancel()
                    viewModel.pollTimer = null
                    viewModel.cancelPollingTimer()
                    previous.copy(
                        isLoading = false,
                        errorMessage = event.message,
                        transactionData = null
                    )
                }
            }
            // If another write slipped in, the loop runs again and the side effects above (prompt
            // text, timer cancel) repeat.
            if (itemsState.compareAndSet(previous, updated)) break
        }
    }
}
