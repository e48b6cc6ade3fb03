package unnamed

import com.app.tripitacaandroidapplication.network.data.remote.TripitacaApiService

/**
 * Reaches the back end (TripitacaApiService) for the get offer by id requests.
 */
class GetOfferByIdRepository(val apiService: TripitacaApiService)
