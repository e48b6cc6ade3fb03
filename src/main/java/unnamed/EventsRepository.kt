package unnamed

import com.app.tripitacaandroidapplication.network.data.remote.TripitacaApiService

/**
 * Reaches the back end (TripitacaApiService) for the events requests.
 */
class EventsRepository(val apiService: TripitacaApiService)
