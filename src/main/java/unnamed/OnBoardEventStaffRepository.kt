package unnamed

import com.app.tripitacaandroidapplication.network.data.remote.TripitacaApiService

/**
 * Reaches the back end (TripitacaApiService) for the on board event staff requests.
 */
class OnBoardEventStaffRepository(val apiService: TripitacaApiService)
