package unnamed

import com.app.tripitacaandroidapplication.network.data.remote.TripitacaApiService

/**
 * Reaches the back end (TripitacaApiService) for the create a new chat requests.
 */
class CreateANewChatRepository(val apiService: TripitacaApiService)
