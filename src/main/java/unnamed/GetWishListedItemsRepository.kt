package unnamed

import com.app.tripitacaandroidapplication.network.data.remote.TripitacaApiService

/**
 * Reaches the back end (TripitacaApiService) for the get wish listed items requests.
 */
class GetWishListedItemsRepository(val apiService: TripitacaApiService)
