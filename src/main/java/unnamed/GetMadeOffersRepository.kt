package unnamed

import com.app.tripitacaandroidapplication.network.data.remote.TripitacaApiService

/**
 * Reaches the back end (TripitacaApiService) for the get made offers requests.
 */
class GetMadeOffersRepository(val apiService: TripitacaApiService)
