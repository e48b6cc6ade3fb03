/*
 * Reduces each payment resource into view-model state. The result and action go to applyResult
 * first, and then the ticket state is updated according to the resource's kind.
 */
package unnamed

import com.app.tripitacaandroidapplication.features.traveller.payment.PaymentMethodViewModel
import kotlinx.coroutines.flow.update

/** Collector that maps each payment result to UI state. */
class PaymentEventReducer(
    private val model: PaymentMethodViewModel,
    private val action: PaymentAction,
) : (Resource<*>) -> Unit {
    override fun invoke(v: Resource<*>) {
        PaymentMethodViewModel.run { model.applyResult(v, action) }
        // Loading changes only isLoading. Error and Success call copy with positional arguments,
        // so Error fills the second and third slots with data and true, and Success fills the
        // fourth with message.
        model._ticketState.update { current: ContactUsUiState ->
            when (v) {
                is Resource.Loading -> current.copy(isLoading = true)
                is Resource.Error -> current.copy(false, v.data, true, null)
                is Resource.Success -> current.copy(false, null, false, v.message)
            }
        }
    }
}
