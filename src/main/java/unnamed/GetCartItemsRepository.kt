package unnamed

import com.app.tripitacaandroidapplication.network.data.remote.TripitacaApiService

/**
 * Reaches the back end (TripitacaApiService) for the get cart items requests.
 */
class GetCartItemsRepository(val apiService: TripitacaApiService)
