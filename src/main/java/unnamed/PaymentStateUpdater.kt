/*
 * Applies a Resource event from a payment request to the payment view model. It first hands the
 * event and callback to applyResult, then maps the same event onto the ticket state: loading only
 * sets the flag, an error clears the data and keeps the message.
 */
package unnamed

import com.app.tripitacaandroidapplication.features.traveller.payment.PaymentMethodViewModel
import com.app.tripitacaandroidapplication.network.domain.models.check_out.TransactionResponse
import kotlinx.coroutines.flow.update

fun PaymentStateUpdater(
    viewModel: PaymentMethodViewModel,
    onResult: PaymentAction,
    event: Resource<*>
) {
    PaymentMethodViewModel.run { viewModel.applyResult(event, onResult) }

    viewModel._ticketState.update { currentState ->
        when (event) {
            is Resource.Loading -> currentState.copy(isLoading = true)
            is Resource.Success -> ContactUsUiState(
                false,
                event.data as TransactionResponse,
                true,
                null
            )
            is Resource.Error -> currentState.copy(
                isLoading = false,
                data = null,
                isSuccess = false,
                message = event.message
            )
        }
    }
}
