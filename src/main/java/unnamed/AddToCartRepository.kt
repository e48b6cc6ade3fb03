package unnamed

import com.app.tripitacaandroidapplication.network.data.remote.TripitacaApiService

/**
 * Reaches the back end (TripitacaApiService) for the add to cart requests.
 */
class AddToCartRepository(val apiService: TripitacaApiService)
