package unnamed

import com.app.tripitacaandroidapplication.network.data.remote.TripitacaApiService

/**
 * Reaches the back end (TripitacaApiService) for the get host bookings trips requests.
 */
class GetHostBookingsTripsRepository(val apiService: TripitacaApiService)
