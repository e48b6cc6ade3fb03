package unnamed

import com.app.tripitacaandroidapplication.network.data.remote.TripitacaApiService

/**
 * Reaches the back end (TripitacaApiService) for the create hotel trip requests.
 */
class CreateHotelTripRepository(val apiService: TripitacaApiService)
