/*
 * Wraps a suspend call that sends the stored trip price request body to the repository's API
 * service and returns its untyped result.
 */
package unnamed

import com.app.tripitacaandroidapplication.network.domain.models.calculate_trip_price.request.CalculateTripPriceRequestBody

class CalculateTripPriceLambda(
    val repository: TripPriceService,
    val body: CalculateTripPriceRequestBody,
) : suspend () -> Any? {
    override suspend fun invoke(): Any? {
        return repository.apiService.calculateTripPrices(body)
    }
}
