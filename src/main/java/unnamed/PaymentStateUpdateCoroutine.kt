/*
 * Folds one Resource event into the view model's payment-link state flow. Loading sets the loading
 * flag, Success stores the data as the trip item, and Error clears the trip item and records the
 * message.
 */
package unnamed

import com.app.tripitacaandroidapplication.features.traveller.payment_links.PaymentViewModelViewModel
import com.app.tripitacaandroidapplication.network.domain.models.get_cart_response.SingleTripItem

import kotlinx.coroutines.flow.MutableStateFlow

class PaymentStateUpdateCoroutine(private val paymentViewModel: PaymentViewModelViewModel) : suspend (Resource<*>) -> Unit {

    override suspend operator fun invoke(event: Resource<*>) {
        val paymentLinkState: MutableStateFlow<ContactUsUiState> = paymentViewModel.paymentLinkState
        var old: ContactUsUiState
        var newState: ContactUsUiState
        // If another writer changes the value between the read and the write, compareAndSet fails
        // and the copy is rebuilt from the newer state.
        do {
            old = paymentLinkState.value
            old.run {
                // On Success, event.data must be a SingleTripItem, or the cast throws.
                newState = when (event) {
                    is Resource.Loading   -> copy(isLoading = true, isSuccess = false)
                    is Resource.Success -> copy(isLoading = false, tripItem = event.data as SingleTripItem, isSuccess = true)
                    is Resource.Error   -> copy(isLoading = false, tripItem = null, isSuccess = false, errorMessage = event.message)
                    else -> throw NoWhenBranchMatchedException()
                }
            }
        } while (!paymentLinkState.compareAndSet(old, newState))
    }
}
