package unnamed

import com.app.tripitacaandroidapplication.network.data.remote.TripitacaApiService

/**
 * Reaches the back end (TripitacaApiService) for the make payment method default requests.
 */
class MakePaymentMethodDefaultRepository(val apiService: TripitacaApiService)
