/*
 * Reacts to payment-method setup results by rewriting the payment methods state with a loading
 * flag, a success message or an error text. A success also launches a refresh job for the given
 * user in the view model's scope. Any other event type leaves the state unchanged.
 */
package unnamed

import com.app.tripitacaandroidapplication.features.traveller.profile.viewmodels.PaymentMethodsViewModel

class PaymentSetupCollector(
    private val viewModel: PaymentMethodsViewModel,
    private val userId: String
) : suspend (Resource<*>) -> Unit {

    override suspend fun invoke(event: Resource<*>) {
        if (event is Resource.Success) {
            val state = viewModel.paymentMethodsState
            // A success clears the loading flag and writes the fixed success message into the
            // state.
            state.value = PaymentMethodsState.copyWith(
                state.value as PaymentMethodsState, null, null, false, null, "Payment Method setupSuccessfully", null,
                null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, false,
                134217659
            )
            // The refresh starts only after the success state has been written, and it reuses the
            // userId given at construction.
            CoroutineLaunchers.launchJob(
                viewModel.viewModelScope, null, null,
                PaymentMethodsRefresh(viewModel, userId, null), 3
            )
        } else if (event is Resource.Loading) {
            val state = viewModel.paymentMethodsState
            // Loading sets only the loading flag to true.
            state.value = PaymentMethodsState.copyWith(
                state.value as PaymentMethodsState, null, null, true, null, null, null, null, null, null, null, null,
                null, null, null, null, null, null, null, null, null, null, false, 134217723
            )
        } else if (event is Resource.Error) {
            val state = viewModel.paymentMethodsState
            // The error text comes from the event's error through toString. The same error is
            // logged right after the state is written.
            state.value = PaymentMethodsState.copyWith(
                state.value as PaymentMethodsState, null, null, false, null, null, event.error.toString(), null, null,
                null, null, null, null, null, null, null, null, null, null, null, null, null, false, 134217595
            )
            AppLogger.instance.log("Error setting up payment method " + event.error)
        }
    }
}
