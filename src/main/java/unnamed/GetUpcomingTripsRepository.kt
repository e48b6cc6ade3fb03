package unnamed

import com.app.tripitacaandroidapplication.network.data.remote.TripitacaApiService

/**
 * Reaches the back end (TripitacaApiService) for the get upcoming trips requests.
 */
class GetUpcomingTripsRepository(val apiService: TripitacaApiService)
