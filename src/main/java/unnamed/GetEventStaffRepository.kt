package unnamed

import com.app.tripitacaandroidapplication.network.data.remote.TripitacaApiService

/**
 * Reaches the back end (TripitacaApiService) for the get event staff requests.
 */
class GetEventStaffRepository(val apiService: TripitacaApiService)
