package unnamed

import com.app.tripitacaandroidapplication.network.data.remote.TripitacaApiService

/**
 * Reaches the back end (TripitacaApiService) for the edit cart item requests.
 */
class EditCartItemRepository(val apiService: TripitacaApiService)
