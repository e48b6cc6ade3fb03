package unnamed

import com.app.tripitacaandroidapplication.network.domain.models.offer_from_host.GetOffersResponse

/**
 * The offers screens' state: loading, the offers from hosts, the offer requests, the offers made
 * and the special offers, the selected offer and its id, and the outcome messages. The view model
 * starts it empty.
 */
data class OffersUiState(
    val isLoading: Boolean,
    val offersFromHost: List<GetOffersResponse>,
    val offerRequests: List<Any?>,
    val offersMade: List<Any?>,
    val specialOffers: List<Any?>,
    val selectedOffer: GetOffersResponse?,
    val selectedOfferId: String,
    val successMessage: String?,
    val errorMessage: String?
)
