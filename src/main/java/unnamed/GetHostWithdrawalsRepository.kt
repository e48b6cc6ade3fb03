package unnamed

import com.app.tripitacaandroidapplication.network.data.remote.TripitacaApiService

/**
 * Reaches the back end (TripitacaApiService) for the get host withdrawals requests.
 */
class GetHostWithdrawalsRepository(val apiService: TripitacaApiService)
