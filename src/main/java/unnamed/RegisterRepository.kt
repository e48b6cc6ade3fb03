package unnamed

import com.app.tripitacaandroidapplication.network.data.remote.TripitacaApiService

/**
 * Reaches the back end (TripitacaApiService) for the register requests.
 */
class RegisterRepository(val apiService: TripitacaApiService)
