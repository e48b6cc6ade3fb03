package unnamed

import com.app.tripitacaandroidapplication.network.data.remote.TripitacaApiService

/**
 * Reaches the back end (TripitacaApiService) for the calculate trip prices requests.
 */
class CalculateTripPricesRepository(val apiService: TripitacaApiService)
