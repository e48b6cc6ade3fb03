/*
 * Applies each offers Resource to the view model's offersState by replacing the state with
 * modified copies. Success and Loading each make two separate writes, the offer list first and
 * then the loading flag, so the list and the flag change in two steps.
 */
package unnamed

import com.app.tripitacaandroidapplication.features.traveller.offers.viewmodels.OffersViewModel
import com.app.tripitacaandroidapplication.network.domain.models.offer_from_host.GetOffersResponse

/**
 * Maps each Resource into offersState; only Success and Loading change the state, Error just
 * logs and leaves offers and isLoading as they were.
 */
class OffersStateUpdater(private val viewModel: OffersViewModel) {

    suspend operator fun invoke(result: Resource<*>) {
        when (result) {
            is Resource.Success -> {
                // A null data payload becomes an empty list, so earlier offers are cleared rather
                // than kept. The payload is cast to a list of GetOffersResponse without a check.
                viewModel._offersState.value = viewModel._offersState.value.copy(
                    offersFromHost = (result.data as List<GetOffersResponse>?).orEmpty()
                )
                viewModel._offersState.value = viewModel._offersState.value.copy(
                    isLoading = false
                )
            }

            is Resource.Loading -> {
                // Loading also replaces the offers with its own data, so a Loading without data
                // empties the list before the flag turns on.
                viewModel._offersState.value = viewModel._offersState.value.copy(
                    offersFromHost = (result.data as List<GetOffersResponse>?).orEmpty()
                )
                viewModel._offersState.value = viewModel._offersState.value.copy(
                    isLoading = true
                )
            }

            is Resource.Error -> AppLogger.log("Received Offers ERROR ${result.message}")
        }
    }

}
