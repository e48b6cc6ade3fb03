package unnamed

import com.app.tripitacaandroidapplication.network.data.remote.TripitacaApiService

/**
 * Reaches the back end (TripitacaApiService) for the otp verification requests.
 */
class OtpVerificationRepository(val apiService: TripitacaApiService)
