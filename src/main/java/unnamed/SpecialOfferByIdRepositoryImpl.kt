package unnamed

import com.app.tripitacaandroidapplication.network.data.remote.TripitacaApiService

/**
 * Reaches the back end (TripitacaApiService) for the special offer by id repository impl requests.
 */
class SpecialOfferByIdRepositoryImpl(val apiService: TripitacaApiService)
