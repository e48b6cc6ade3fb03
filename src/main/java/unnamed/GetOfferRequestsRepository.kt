package unnamed

import com.app.tripitacaandroidapplication.network.data.remote.TripitacaApiService

/**
 * Reaches the back end (TripitacaApiService) for the get offer requests requests.
 */
class GetOfferRequestsRepository(val apiService: TripitacaApiService)
