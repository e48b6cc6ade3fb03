/*
 * Computes prices for the single day trip held by dayTrip by delegating to
 * StringUtils2.calculatePrices. It uses the signed-in user's id and the current guest counts.
 */
package unnamed

import com.app.tripitacaandroidapplication.common.viewmodels.GuestsViewModel
import com.app.tripitacaandroidapplication.features.traveller.viewmodels.CalculateTripPricesViewModel
import com.app.tripitacaandroidapplication.network.domain.models.UserDetails

class FetchTripPricesCoroutine(
    private val viewModel: CalculateTripPricesViewModel,
    private val dayTrip: DayTripState,
    private val details: UserDetails?,
    private val guests: GuestsViewModel
) {
    suspend fun run() {
        // A null details sends an empty user id. Room and adult counts are read at call time and
        // must be numbers, or the casts throw. The last argument is always null.
        StringUtils2.calculatePrices(viewModel, dayTrip.singleDayTrip, details?._id ?: "", (guests.roomCount.value as Number).toInt(), (guests.adultCount.value as Number).toInt(), null)
    }
}
