package unnamed

import com.app.tripitacaandroidapplication.network.data.remote.TripitacaApiService

/**
 * Reaches the back end (TripitacaApiService) for the login requests.
 */
class LoginRepository(val apiService: TripitacaApiService)
