package unnamed

import com.app.tripitacaandroidapplication.network.data.remote.TripitacaApiService

/**
 * Reaches the back end (TripitacaApiService) for the get wish list offers requests.
 */
class GetWishListOffersRepository(val apiService: TripitacaApiService)
