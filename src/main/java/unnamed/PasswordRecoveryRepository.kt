package unnamed

import com.app.tripitacaandroidapplication.network.data.remote.TripitacaApiService

/**
 * Reaches the back end (TripitacaApiService) for the password recovery requests.
 */
class PasswordRecoveryRepository(val apiService: TripitacaApiService)
