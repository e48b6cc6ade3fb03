/*
 * Handles each payment result event in two steps. It first passes the event and action to the view
 * model, then folds the event into the ticket state with a compare-and-set loop.
 */
package unnamed

import com.app.tripitacaandroidapplication.features.traveller.payment.PaymentMethodViewModel
import com.app.tripitacaandroidapplication.network.domain.models.check_out.TransactionResponse

class PaymentResultCollector(
    private val viewModel: PaymentMethodViewModel,
    private val action: PaymentAction
) : suspend (Resource<*>) -> Unit {

    override suspend fun invoke(event: Resource<*>) {
        PaymentMethodViewModel.run { viewModel.applyResult(event, action) }
        // Each attempt rereads the current state and repeats until no other writer changed it in
        // between. Loading keeps the other fields, while Success replaces the whole state.
        do {
            val stateStore = viewModel._ticketState
            val current = stateStore.value as ContactUsUiState
            val updated = when (event) {
                is Resource.Loading -> current.copy(isLoading = true)
                is Resource.Success -> ContactUsUiState(false, event.data as TransactionResponse?, true, null)
                is Resource.Error -> StringHelpers.copyWithError(current, false, null, false, event.error)
            }
        } while (!stateStore.compareAndSet(current, updated))
    }
}
