package unnamed

import com.app.tripitacaandroidapplication.network.data.remote.TripitacaApiService

/**
 * Reaches the back end (TripitacaApiService) for the create booking order requests.
 */
class CreateBookingOrderRepository(val apiService: TripitacaApiService)
