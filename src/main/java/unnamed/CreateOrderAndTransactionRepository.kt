package unnamed

import com.app.tripitacaandroidapplication.network.data.remote.TripitacaApiService

/**
 * Reaches the back end (TripitacaApiService) for the create order and transaction requests.
 */
class CreateOrderAndTransactionRepository(val apiService: TripitacaApiService)
