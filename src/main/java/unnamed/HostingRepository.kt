package unnamed

import com.app.tripitacaandroidapplication.network.data.remote.TripitacaApiService

/**
 * Reaches the back end (TripitacaApiService) for the hosting requests.
 */
class HostingRepository(val apiService: TripitacaApiService)
