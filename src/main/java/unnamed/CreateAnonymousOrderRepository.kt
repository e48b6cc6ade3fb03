package unnamed

import com.app.tripitacaandroidapplication.network.data.remote.TripitacaApiService

/**
 * Reaches the back end (TripitacaApiService) for the create anonymous order requests.
 */
class CreateAnonymousOrderRepository(val apiService: TripitacaApiService)
