package unnamed

import com.app.tripitacaandroidapplication.network.data.remote.TripitacaApiService

/**
 * Reaches the back end (TripitacaApiService) for the update user cover photo requests.
 */
class UpdateUserCoverPhotoRepository(val apiService: TripitacaApiService)
