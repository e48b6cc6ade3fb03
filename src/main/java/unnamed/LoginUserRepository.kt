package unnamed

import com.app.tripitacaandroidapplication.network.data.remote.TripitacaApiService

/**
 * Reaches the back end (TripitacaApiService) for the login user requests.
 */
class LoginUserRepository(val apiService: TripitacaApiService)
