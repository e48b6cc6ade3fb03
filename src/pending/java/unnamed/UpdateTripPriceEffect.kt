/*
 * Copies the calculated trip total into eventsViewModel once the price state is loaded and has
 * data. The amount goes to totalPriceFlow and the currency to searchQueryFlow. A missing total,
 * amount or currency falls back to 0.0 or an empty string. data must be a
 * CalculateTripPriceResponse.
 */
package unnamed

import com.app.tripitacaandroidapplication.features.traveller.events.viewmodels.EventsViewModel
import com.app.tripitacaandroidapplication.network.domain.models.calculate_trip_price.response.CalculateTripPriceResponse
import androidx.compose.runtime.MutableState

suspend fun updateTripPriceEffect(
    eventsViewModel: EventsViewModel,
    tripPriceState: MutableState<ContactUsUiState>
) {
    if (tripPriceState.value.dataLoaded && tripPriceState.value.data != null) {
        eventsViewModel.totalPriceFlow.value =
            (tripPriceState.value.data as CalculateTripPriceResponse?)?.total?.amount ?: 0.0
        eventsViewModel.searchQueryFlow.value =
            (tripPriceState.value.data as CalculateTripPriceResponse?)?.total?.currency ?: ""
    }
}
