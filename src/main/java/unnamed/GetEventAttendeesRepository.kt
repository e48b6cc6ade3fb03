package unnamed

import com.app.tripitacaandroidapplication.network.data.remote.TripitacaApiService

/**
 * Reaches the back end (TripitacaApiService) for the get event attendees requests.
 */
class GetEventAttendeesRepository(val apiService: TripitacaApiService)
