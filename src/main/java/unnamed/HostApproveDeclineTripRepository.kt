package unnamed

import com.app.tripitacaandroidapplication.network.data.remote.TripitacaApiService

/**
 * Reaches the back end (TripitacaApiService) for the host approve decline trip requests.
 */
class HostApproveDeclineTripRepository(val apiService: TripitacaApiService)
