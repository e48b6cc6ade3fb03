package unnamed

import com.app.tripitacaandroidapplication.network.data.remote.TripitacaApiService

/**
 * Reaches the back end (TripitacaApiService) for the booking info requests.
 */
class BookingInfoRepository(val apiService: TripitacaApiService)
