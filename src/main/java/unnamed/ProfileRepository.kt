package unnamed

import com.app.tripitacaandroidapplication.network.data.remote.TripitacaApiService

/**
 * Reaches the back end (TripitacaApiService) for the profile requests.
 */
class ProfileRepository(val apiService: TripitacaApiService)
