package unnamed

import com.app.tripitacaandroidapplication.network.data.remote.TripitacaApiService

/**
 * Reaches the back end (TripitacaApiService) for the get trips pending transactions requests.
 */
class GetTripsPendingTransactionsRepository(val apiService: TripitacaApiService)
