package unnamed

import com.app.tripitacaandroidapplication.network.data.remote.TripitacaApiService

/**
 * Reaches the back end (TripitacaApiService) for the cancel trip requests.
 */
class CancelTripRepository(val apiService: TripitacaApiService)
