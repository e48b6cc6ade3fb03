package unnamed

import com.app.tripitacaandroidapplication.network.data.remote.TripitacaApiService

/**
 * Reaches the back end (TripitacaApiService) for the search day trips requests.
 */
class SearchDayTripsRepository(val apiService: TripitacaApiService)
