package unnamed

import com.app.tripitacaandroidapplication.network.data.remote.TripitacaApiService

/**
 * Reaches the back end (TripitacaApiService) for the create partial trip requests.
 */
class CreatePartialTripRepository(val apiService: TripitacaApiService)
