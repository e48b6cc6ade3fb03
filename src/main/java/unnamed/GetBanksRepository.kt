package unnamed

import com.app.tripitacaandroidapplication.network.data.remote.TripitacaApiService

/**
 * Reaches the back end (TripitacaApiService) for the get banks requests.
 */
class GetBanksRepository(val apiService: TripitacaApiService)
