package unnamed

import com.app.tripitacaandroidapplication.network.data.remote.TripitacaApiService

/**
 * Reaches the back end (TripitacaApiService) for the remove from cart requests.
 */
class RemoveFromCartRepository(val apiService: TripitacaApiService)
