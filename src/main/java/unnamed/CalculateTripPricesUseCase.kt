package unnamed

import com.app.tripitacaandroidapplication.network.domain.models.calculate_trip_prices_response.CalculateTripPricesBodyInfo

/**
 * The calculate trip prices use case over its repository: the prices of a trip (calculateTripPrices)
 * as a form's request state: valid with the prices as its data, or the error message.
 */
class CalculateTripPricesUseCase(val repository: CalculateTripPricesRepository) {
    suspend operator fun invoke(info: CalculateTripPricesBodyInfo): FormState =
        when (val result = resourceOf { repository.apiService.calculateTripPrices(info).toTripPricesResponse() }) {
            is Resource.Success -> FormState(isValid = true, data = result.data)
            else -> FormState(errorMessage = result.message)
        }
}
