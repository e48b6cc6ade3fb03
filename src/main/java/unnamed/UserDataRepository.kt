package unnamed

import com.app.tripitacaandroidapplication.network.data.remote.TripitacaApiService

/**
 * Reaches the back end (TripitacaApiService) for the user data requests.
 */
class UserDataRepository(val apiService: TripitacaApiService)
