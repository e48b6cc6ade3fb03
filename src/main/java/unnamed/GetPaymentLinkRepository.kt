package unnamed

import com.app.tripitacaandroidapplication.network.data.remote.TripitacaApiService

/**
 * Reaches the back end (TripitacaApiService) for the get payment link requests.
 */
class GetPaymentLinkRepository(val apiService: TripitacaApiService)
