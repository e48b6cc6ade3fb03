package unnamed

import com.app.tripitacaandroidapplication.features.traveller.specail_offer.viewmodel.GetSpecialOffersViewModel
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.catch

/**
 * GetSpecialOffersViewModel.fetchOfferDetails's job: loads the offer by id (for the signed-in user,
 * the token) into the offer state, loading while it waits; a failed request leaves its message.
 */
class FetchOfferDetailsLambda(
    private val viewModel: GetSpecialOffersViewModel,
    private val offerId: String?,
    private val token: String?
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        val state = viewModel.offerState
        state.value = state.value.copy(isLoading = true, errorMessage = null)
        viewModel.getSpecialOfferByIdUseCase(offerId.orEmpty(), token)
            .catch { state.value = state.value.copy(isLoading = false, errorMessage = it.message) }
            .collect { state.value = state.value.copy(isLoading = false, specialOfferDetails = it, errorMessage = null) }
    }
}
