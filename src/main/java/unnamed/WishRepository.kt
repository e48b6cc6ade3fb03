package unnamed

import com.app.tripitacaandroidapplication.network.data.remote.TripitacaApiService

/**
 * Reaches the back end (TripitacaApiService) for the wish requests.
 */
class WishRepository(val apiService: TripitacaApiService)
