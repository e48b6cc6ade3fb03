package unnamed

import com.app.tripitacaandroidapplication.network.data.remote.TripitacaApiService

/**
 * Reaches the back end (TripitacaApiService) for the get all user info requests.
 */
class GetAllUserInfoRepository(val apiService: TripitacaApiService)
