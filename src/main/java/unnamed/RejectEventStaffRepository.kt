package unnamed

import com.app.tripitacaandroidapplication.network.data.remote.TripitacaApiService

/**
 * Reaches the back end (TripitacaApiService) for the reject event staff requests.
 */
class RejectEventStaffRepository(val apiService: TripitacaApiService)
