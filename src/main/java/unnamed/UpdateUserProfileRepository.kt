package unnamed

import com.app.tripitacaandroidapplication.network.data.remote.TripitacaApiService

/**
 * Reaches the back end (TripitacaApiService) for the update user profile requests.
 */
class UpdateUserProfileRepository(val apiService: TripitacaApiService)
