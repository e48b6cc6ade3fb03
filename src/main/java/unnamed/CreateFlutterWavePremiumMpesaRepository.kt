package unnamed

import com.app.tripitacaandroidapplication.network.data.remote.TripitacaApiService

/**
 * Reaches the back end (TripitacaApiService) for the create flutter wave premium mpesa requests.
 */
class CreateFlutterWavePremiumMpesaRepository(val apiService: TripitacaApiService)
