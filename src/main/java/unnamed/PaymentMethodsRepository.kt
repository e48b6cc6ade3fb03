package unnamed

import com.app.tripitacaandroidapplication.network.data.remote.TripitacaApiService

/**
 * Reaches the back end (TripitacaApiService) for the payment methods requests.
 */
class PaymentMethodsRepository(val apiService: TripitacaApiService)
