package unnamed

import com.app.tripitacaandroidapplication.network.data.remote.TripitacaApiService

/**
 * Reaches the back end (TripitacaApiService) for the approve event staff requests.
 */
class ApproveEventStaffRepository(val apiService: TripitacaApiService)
