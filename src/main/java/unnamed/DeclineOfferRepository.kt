package unnamed

import com.app.tripitacaandroidapplication.network.data.remote.TripitacaApiService

/**
 * Reaches the back end (TripitacaApiService) for the decline offer requests.
 */
class DeclineOfferRepository(val apiService: TripitacaApiService)
