package unnamed

import com.app.tripitacaandroidapplication.network.data.remote.TripitacaApiService

/**
 * Reaches the back end (TripitacaApiService) for the common requests.
 */
class CommonRepository(val apiService: TripitacaApiService)
