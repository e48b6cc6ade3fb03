package unnamed

import com.app.tripitacaandroidapplication.network.data.remote.TripitacaApiService

/**
 * Reaches the back end (TripitacaApiService) for the search events requests.
 */
class SearchEventsRepository(val apiService: TripitacaApiService)
