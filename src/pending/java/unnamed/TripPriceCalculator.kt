/*
 * Wraps the trip-price service call in a Flow, running the request on Dispatchers.IO through
 * NetworkUtils.collectDeferred.
 */
package unnamed

import com.app.tripitacaandroidapplication.network.domain.models.calculate_trip_prices_response.CalculateTripPricesBodyInfo
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow

class TripPriceCalculator(
    private val service: TripsPriceService,
) {

    fun calculateTripPrices(
         calculateTripPricesBodyInfo: CalculateTripPricesBodyInfo
    ): Flow<TripPricesResponse> {
        return NetworkUtils.collectDeferred(Dispatchers.IO) {
            service.calculateServerActionPrices(calculateTripPricesBodyInfo)
        }
    }
}
