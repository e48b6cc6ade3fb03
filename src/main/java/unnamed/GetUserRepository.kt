package unnamed

import com.app.tripitacaandroidapplication.network.data.remote.TripitacaApiService

/**
 * Reaches the back end (TripitacaApiService) for the get user requests.
 */
class GetUserRepository(val apiService: TripitacaApiService)
