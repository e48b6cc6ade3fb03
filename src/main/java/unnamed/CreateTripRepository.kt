package unnamed

import com.app.tripitacaandroidapplication.network.data.remote.TripitacaApiService

/**
 * Reaches the back end (TripitacaApiService) for the create trip requests.
 */
class CreateTripRepository(val apiService: TripitacaApiService)
