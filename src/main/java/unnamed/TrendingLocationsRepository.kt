package unnamed

import com.app.tripitacaandroidapplication.network.data.remote.TripitacaApiService

/**
 * Reaches the back end (TripitacaApiService) for the trending locations requests.
 */
class TrendingLocationsRepository(val apiService: TripitacaApiService)
