package unnamed

import com.app.tripitacaandroidapplication.network.data.remote.TripitacaApiService

/**
 * Reaches the back end (TripitacaApiService) for the create facebook user requests.
 */
class CreateFacebookUserRepository(val apiService: TripitacaApiService)
