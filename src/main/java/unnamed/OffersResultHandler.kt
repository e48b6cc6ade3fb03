/*
 * Maps a resource event onto the offers view model's state: success stores the offers list and
 * clears the loading flag, loading sets that flag, and an error is only logged, leaving state
 * unchanged.
 */
package unnamed

import com.app.tripitacaandroidapplication.features.traveller.offers.viewmodels.OffersViewModel
import com.app.tripitacaandroidapplication.network.domain.models.offer_from_host.GetOffersResponse

class OffersResultHandler(val viewModel: OffersViewModel) {
    suspend operator fun invoke(event: Resource<*>) {
        when (event) {
            is Resource.Success -> {
                viewModel._state.value = viewModel._state.value.copy(offers = event.data as List<GetOffersResponse>)
                // Loading is cleared only after the offers are already in state.
                viewModel._state.value = viewModel._state.value.copy(isLoading = false)
            }
            is Resource.Loading -> viewModel._state.value = viewModel._state.value.copy(isLoading = true)
            is Resource.Error -> AppLogger.debug(StringConcat.concatStringAndValue(" Offers Requests ERROR ", event.errorMsg))
            else -> Unit
        }
    }
}
