package unnamed

import com.app.tripitacaandroidapplication.network.data.remote.TripitacaApiService

/**
 * Reaches the back end (TripitacaApiService) for the get bookings pending approval requests.
 */
class GetBookingsPendingApprovalRepository(val apiService: TripitacaApiService)
