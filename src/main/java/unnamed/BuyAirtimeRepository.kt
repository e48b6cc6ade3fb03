package unnamed

import com.app.tripitacaandroidapplication.network.data.remote.TripitacaApiService

/**
 * Reaches the back end (TripitacaApiService) for the buy airtime requests.
 */
class BuyAirtimeRepository(val apiService: TripitacaApiService)
