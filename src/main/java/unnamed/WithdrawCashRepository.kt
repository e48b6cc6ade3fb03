package unnamed

import com.app.tripitacaandroidapplication.network.data.remote.TripitacaApiService

/**
 * Reaches the back end (TripitacaApiService) for the withdraw cash requests.
 */
class WithdrawCashRepository(val apiService: TripitacaApiService)
