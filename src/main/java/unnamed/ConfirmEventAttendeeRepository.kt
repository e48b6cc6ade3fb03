package unnamed

import com.app.tripitacaandroidapplication.network.data.remote.TripitacaApiService

/**
 * Reaches the back end (TripitacaApiService) for the confirm event attendee requests.
 */
class ConfirmEventAttendeeRepository(val apiService: TripitacaApiService)
