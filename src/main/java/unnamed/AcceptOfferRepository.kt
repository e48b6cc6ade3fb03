package unnamed

import com.app.tripitacaandroidapplication.network.data.remote.TripitacaApiService

/**
 * Reaches the back end (TripitacaApiService) for the accept offer requests.
 */
class AcceptOfferRepository(val apiService: TripitacaApiService)
