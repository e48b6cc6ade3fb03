package unnamed

import com.app.tripitacaandroidapplication.features.traveller.payment_links.PaymentViewModelViewModel
import com.app.tripitacaandroidapplication.network.domain.models.get_cart_response.SingleTripItem

import kotlinx.coroutines.flow.MutableStateFlow

class PaymentStateUpdateCoroutine(private val paymentViewModel: PaymentViewModelViewModel) : suspend (ContactUsEvent) -> Unit {

    override suspend operator fun invoke(event: ContactUsEvent) {
        val paymentLinkState: MutableStateFlow<ContactUsUiState> = paymentViewModel.paymentLinkState
        var old: ContactUsUiState
        var newState: ContactUsUiState
        // Retries with compareAndSet so a concurrent update between read and write is not lost.
        do {
            old = paymentLinkState.value
            old.run {
                newState = when (event) {
                    is LoadingEvent   -> copy(isLoading = true, isSuccess = false)
                    is AccountDeletedEvent -> copy(isLoading = false, tripItem = event.data as SingleTripItem, isSuccess = true)
                    is ErrorResult2   -> copy(isLoading = false, tripItem = null, isSuccess = false, errorMessage = event.message)
                    else -> throw NoWhenBranchMatchedException()
                }
            }
        } while (!paymentLinkState.compareAndSet(old, newState))
    }
}
