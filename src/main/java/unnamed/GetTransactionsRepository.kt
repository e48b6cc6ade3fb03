package unnamed

import com.app.tripitacaandroidapplication.network.data.remote.TripitacaApiService

/**
 * Reaches the back end (TripitacaApiService) for the get transactions requests.
 */
class GetTransactionsRepository(val apiService: TripitacaApiService)
