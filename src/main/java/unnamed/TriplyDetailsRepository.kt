package unnamed

import com.app.tripitacaandroidapplication.network.data.remote.TripitacaApiService

/**
 * Reaches the back end (TripitacaApiService) for the triply details requests.
 */
class TriplyDetailsRepository(val apiService: TripitacaApiService)
