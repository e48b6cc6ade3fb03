package unnamed

import com.app.tripitacaandroidapplication.network.data.remote.TripitacaApiService

/**
 * Reaches the back end (TripitacaApiService) for the payment processing requests.
 */
class PaymentProcessingRepository(val apiService: TripitacaApiService)
