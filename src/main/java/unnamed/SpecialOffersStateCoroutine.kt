/*
 * Maps each Resource event onto the special-offers view model's offer state, so that loading,
 * error and success each clear the fields that belong to the other two cases.
 */
package unnamed

import com.app.tripitacaandroidapplication.features.traveller.specail_offer.viewmodel.GetSpecialOffersViewModel
import kotlinx.coroutines.flow.update

internal class SpecialOffersStateCoroutine(
    private val viewModel: GetSpecialOffersViewModel,
) {
    suspend operator fun invoke(event: Resource<*>) {
        // update retries the copy lambda if another writer changed the state in between, so the
        // three fields always change together.
        viewModel.offerState.update { state ->
            when (event) {
                is Resource.Loading -> state.copy(isLoading = true, getOffersResponseDTO = null, isError2 = null)
                is Resource.Error -> state.copy(
                    isLoading = false,
                    isError2 = event.message,
                    getOffersResponseDTO = null
                )

                is Resource.Success -> state.copy(
                    isLoading = false,
                    getOffersResponseDTO = event.data,
                    isError2 = null
                )
            }
        }
    }
}
