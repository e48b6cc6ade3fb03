package unnamed

import com.app.tripitacaandroidapplication.network.data.remote.TripitacaApiService

/**
 * Reaches the back end (TripitacaApiService) for the refresh token requests.
 */
class RefreshTokenRepository(val apiService: TripitacaApiService)
