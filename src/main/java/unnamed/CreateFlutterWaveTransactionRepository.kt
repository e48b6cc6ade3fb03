package unnamed

import com.app.tripitacaandroidapplication.network.data.remote.TripitacaApiService

/**
 * Reaches the back end (TripitacaApiService) for the create flutter wave transaction requests.
 */
class CreateFlutterWaveTransactionRepository(val apiService: TripitacaApiService)
