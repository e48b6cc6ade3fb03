/*
 * Passes the Resource event and the sink to the view model's applyResult, then folds the same
 * event into _ticketState. Loading only raises isLoading and keeps the earlier data and error.
 * Success stores the data and clears the error, while Error drops the data and keeps the error.
 */
package unnamed

import com.app.tripitacaandroidapplication.features.traveller.payment.PaymentMethodViewModel
import kotlinx.coroutines.flow.update

fun handlePaymentEvent(viewModel: PaymentMethodViewModel, sink: PaymentAction, event: Resource<*>) {
    PaymentMethodViewModel.run { viewModel.applyResult(event, sink) }
    viewModel._ticketState.update {
        when (event) {
            is Resource.Loading -> it.copy(isLoading = true)
            is Resource.Success -> it.copy(
                isLoading = false,
                data = event.data,
                isSuccess = true,
                isError = null
            )
            is Resource.Error -> it.copy(
                isLoading = false,
                data = null,
                isSuccess = false,
                isError = event.error
            )
        }
    }
}
