package unnamed

import com.app.tripitacaandroidapplication.network.data.remote.TripitacaApiService

/**
 * Reaches the back end (TripitacaApiService) for the forgot password requests.
 */
class ForgotPasswordRepository(val apiService: TripitacaApiService)
