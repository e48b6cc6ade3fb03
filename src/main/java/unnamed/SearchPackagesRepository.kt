package unnamed

import com.app.tripitacaandroidapplication.network.data.remote.TripitacaApiService

/**
 * Reaches the back end (TripitacaApiService) for the search packages requests.
 */
class SearchPackagesRepository(val apiService: TripitacaApiService)
