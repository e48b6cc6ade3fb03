package unnamed

import com.app.tripitacaandroidapplication.network.data.remote.TripitacaApiService

/**
 * Reaches the back end (TripitacaApiService) for the flutter wave mpesa payment requests.
 */
class FlutterWaveMpesaPaymentRepository(val apiService: TripitacaApiService)
