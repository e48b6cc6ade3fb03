package unnamed

import com.app.tripitacaandroidapplication.network.data.remote.TripitacaApiService

/**
 * Reaches the back end (TripitacaApiService) for the set up payment method requests.
 */
class SetUpPaymentMethodRepository(val apiService: TripitacaApiService)
