package unnamed

import com.app.tripitacaandroidapplication.network.data.remote.TripitacaApiService

/**
 * Reaches the back end (TripitacaApiService) for the get trips pending payment requests.
 */
class GetTripsPendingPaymentRepository(val apiService: TripitacaApiService)
