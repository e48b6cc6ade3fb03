package unnamed

import com.app.tripitacaandroidapplication.network.data.remote.TripitacaApiService

/**
 * Reaches the back end (TripitacaApiService) for the get host special offers requests.
 */
class GetHostSpecialOffersRepository(val apiService: TripitacaApiService)
