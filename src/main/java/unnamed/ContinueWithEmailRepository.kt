package unnamed

import com.app.tripitacaandroidapplication.network.data.remote.TripitacaApiService

/**
 * Reaches the back end (TripitacaApiService) for the continue with email requests.
 */
class ContinueWithEmailRepository(val apiService: TripitacaApiService)
