package unnamed

import com.app.tripitacaandroidapplication.network.data.remote.TripitacaApiService

/**
 * Reaches the back end (TripitacaApiService) for the get most recent trip requests.
 */
class GetMostRecentTripRepository(val apiService: TripitacaApiService)
