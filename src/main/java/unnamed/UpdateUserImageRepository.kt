package unnamed

import com.app.tripitacaandroidapplication.network.data.remote.TripitacaApiService

/**
 * Reaches the back end (TripitacaApiService) for the update user image requests.
 */
class UpdateUserImageRepository(val apiService: TripitacaApiService)
