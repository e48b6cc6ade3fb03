package unnamed

import com.app.tripitacaandroidapplication.network.data.remote.TripitacaApiService

/**
 * Reaches the back end (TripitacaApiService) for a user's profile details.
 */
class GetUserDetailsRepository(val apiService: TripitacaApiService)
