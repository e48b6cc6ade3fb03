package unnamed

import com.app.tripitacaandroidapplication.features.traveller.payment.PaymentMethodViewModel
import kotlinx.coroutines.flow.update

/**
 * The view model's result handler runs before the ticket state is updated.
 */
fun handlePaymentEvent(viewModel: PaymentMethodViewModel, sink: PaymentEventSink, event: PaymentEvent) {
    PaymentMethodViewModel.run { viewModel.applyResult(event, sink) }
    viewModel._ticketState.update {
        when (event) {
            is LoadingEvent -> it.copy(isLoading = true)
            is SuccessResult -> it.copy(
                isLoading = false,
                data = event.data,
                isSuccess = true,
                isError = null
            )
            is ErrorResult -> it.copy(
                isLoading = false,
                data = null,
                isSuccess = false,
                isError = event.error
            )
        }
    }
}
