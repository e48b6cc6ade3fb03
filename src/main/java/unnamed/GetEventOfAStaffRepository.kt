package unnamed

import com.app.tripitacaandroidapplication.network.data.remote.TripitacaApiService

/**
 * Reaches the back end (TripitacaApiService) for the get event of a staff requests.
 */
class GetEventOfAStaffRepository(val apiService: TripitacaApiService)
