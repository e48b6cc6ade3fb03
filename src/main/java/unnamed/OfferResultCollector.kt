/*
 * Turns each Resource event from the offer-by-ID request into an update of the view model's offers
 * state. It reads the current value from offersState and writes a copy through _offersState.
 * Loading sets isLoading. Error logs the message and clears isLoading. Success clears isLoading
 * and stores the data as selectedOffer.
 */
package unnamed

import com.app.tripitacaandroidapplication.features.traveller.offers.viewmodels.OffersViewModel
import com.app.tripitacaandroidapplication.network.domain.models.offer_from_host.GetOffersResponse

@Suppress("UNCHECKED_CAST")
class OfferResultCollector(
    val viewModel: OffersViewModel
) {
    /**
     * Each event rewrites the UI state through a copy of the fields it changes.
     */
    suspend fun emit(result: Resource<*>) {
        val clazz = viewModel
        when (result) {
            is Resource.Success -> {
                val state = clazz.offersState.value
                clazz._offersState.value = state.copy(isLoading = false)


                val state2 = clazz.offersState.value
                // If data is not a GetOffersResponse, or is null, this cast throws instead of
                // changing the state.
                clazz._offersState.value = state2.copy(isLoading = false, selectedOffer = result.data as GetOffersResponse)
            }

            is Resource.Loading -> {
                val state = clazz.offersState.value
                clazz._offersState.value = state.copy(isLoading = true)
            }

            is Resource.Error -> {
                AppLogger.tree.error("Get Offer By ID ERROR " + result.message)
                val state = clazz.offersState.value
                clazz._offersState.value = state.copy(isLoading = false)
            }
        }
    }
}
