package unnamed

import com.app.tripitacaandroidapplication.network.data.remote.TripitacaApiService

/**
 * Reaches the back end (TripitacaApiService) for the get wallet balance requests.
 */
class GetWalletBalanceRepository(val apiService: TripitacaApiService)
