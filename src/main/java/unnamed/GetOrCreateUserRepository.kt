package unnamed

import com.app.tripitacaandroidapplication.network.data.remote.TripitacaApiService

/**
 * Reaches the back end (TripitacaApiService) for the get or create user requests.
 */
class GetOrCreateUserRepository(val apiService: TripitacaApiService)
