/*
 * Turns each Resource event into a new cart state on the view model by copying the current state.
 * Loading sets the loading flag and clears the error. Error clears loading and stores the event's
 * message. Success marks success, casts the event's data to a nullable TransactionResponse and
 * clears the error.
 */
package unnamed

import com.app.tripitacaandroidapplication.features.traveller.shared.PayNowViewModel
import com.app.tripitacaandroidapplication.network.domain.models.check_out.TransactionResponse

class PayNowStateUpdater(
    private val viewModel: PayNowViewModel
) {
    fun update(event: Resource<*>) {
        viewModel.cartState.update { state ->
            when (event) {
                is Resource.Loading -> state.copy(
                    isLoading = true,
                    errorMsg = null
                )

                is Resource.Error -> state.copy(
                    isLoading = false,
                    errorMsg = event.message
                )

                is Resource.Success -> state.copy(
                    isLoading = true,
                    isSuccess = true,
                    transaction = event.data as TransactionResponse?,
                    errorMsg = null
                )
            }
        }
    }
}
