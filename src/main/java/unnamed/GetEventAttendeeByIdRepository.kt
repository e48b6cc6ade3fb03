package unnamed

import com.app.tripitacaandroidapplication.network.data.remote.TripitacaApiService

/**
 * Reaches the back end (TripitacaApiService) for the get event attendee by id requests.
 */
class GetEventAttendeeByIdRepository(val apiService: TripitacaApiService)
