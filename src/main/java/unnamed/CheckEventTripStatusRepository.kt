package unnamed

import com.app.tripitacaandroidapplication.network.data.remote.TripitacaApiService

/**
 * Reaches the back end (TripitacaApiService) for the check event trip status requests.
 */
class CheckEventTripStatusRepository(val apiService: TripitacaApiService)
