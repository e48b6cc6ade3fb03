package unnamed

import com.app.tripitacaandroidapplication.network.data.remote.TripitacaApiService

/**
 * Reaches the back end (TripitacaApiService) for the reset password requests.
 */
class ResetPasswordRepository(val apiService: TripitacaApiService)
