package unnamed

import com.app.tripitacaandroidapplication.network.data.remote.TripitacaApiService

/**
 * Reaches the back end (TripitacaApiService) for the get past trips requests.
 */
class GetPastTripsRepository(val apiService: TripitacaApiService)
