/*
 * Collects the flow that the view model's use case returns for the given trip-price body. Each
 * emission goes to a TripPricesCollector that holds both the view model and that same body.
 */
package unnamed

import com.app.tripitacaandroidapplication.features.traveller.viewmodels.CalculateTripPricesViewModel
import com.app.tripitacaandroidapplication.network.domain.models.calculate_trip_prices_response.CalculateTripPricesBodyInfo

suspend fun calculateTripPricesCoroutine(
    `$useCase`: CalculateTripPricesViewModel,
    `$calculateTripPricesBodyInfo`: CalculateTripPricesBodyInfo
) {
    FlowKt.collectEach(
        `$useCase`.useCase.calculateTripPrices(`$calculateTripPricesBodyInfo`),
        TripPricesCollector(
            `$useCase`,
            `$calculateTripPricesBodyInfo`,
            null
        )
    )
}
