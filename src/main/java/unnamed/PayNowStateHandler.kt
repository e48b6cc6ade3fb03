/*
 * Turns the current TransactionStatus into the payment screen's loading, processing, success and
 * error flags, and resets the cart or sets it loading through PayNowViewModel. handle reads
 * stateFlow once per call, so it must run each time that status changes.
 */
package unnamed

import androidx.compose.runtime.MutableState
import com.app.tripitacaandroidapplication.features.traveller.shared.PayNowViewModel

internal class PayNowStateHandler(
    private val viewModel: PayNowViewModel,
    private val stateFlow: MutableState<TransactionStatus>,
    private val loadingState: MutableState<Boolean>,
    private val processingState: MutableState<Boolean>,
    private val successState: MutableState<Boolean>,
    private val hasError: MutableState<Boolean>,
    private val errorMessage: MutableState<String?>
) {

    /* ---------------- state handling ---------------- */

    fun handle() {
        // branches on the ordinal of the current payment state
        when (stateFlow.value.ordinal) {

            // Ordinal 0 clears the loading and processing flags, marks success and resets the
            // cart; reordering TransactionStatus constants changes which branch runs.
            0 -> {
                loadingState.value = false

                processingState.value = false
                successState.value = true

                viewModel.resetCart()
            }

            // Ordinal 4 shows the FAILED status text as the error, clears every busy and success
            // flag, and resets the cart.
            4 -> {
                loadingState.value = false

                hasError.value = true

                errorMessage.value =
                    transactionStatusText(TransactionStatus.FAILED)

                processingState.value = false
                successState.value = false

                viewModel.resetCart()
            }

            // Ordinal 1 only sets the cart to loading and leaves every flag here as it was; all
            // other ordinals do nothing.
            1 -> {
                viewModel.setCartLoading()
            }

            else -> Unit
        }
    }
}
