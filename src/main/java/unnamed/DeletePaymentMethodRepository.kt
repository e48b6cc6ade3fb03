package unnamed

import com.app.tripitacaandroidapplication.network.data.remote.TripitacaApiService

/**
 * Reaches the back end (TripitacaApiService) for the delete payment method requests.
 */
class DeletePaymentMethodRepository(val apiService: TripitacaApiService)
