package unnamed

import com.app.tripitacaandroidapplication.network.data.remote.TripitacaApiService

/**
 * Reaches the back end (TripitacaApiService) for the get cancelled trips requests.
 */
class GetCancelledTripsRepository(val apiService: TripitacaApiService)
