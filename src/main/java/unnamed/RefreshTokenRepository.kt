package unnamed

import com.app.tripitacaandroidapplication.network.data.remote.TripitacaApiService
import com.app.tripitacaandroidapplication.network.domain.models.Tokens

/**
 * Reaches the back end (TripitacaApiService) for the refresh token requests.
 */
class RefreshTokenRepository(val apiService: TripitacaApiService) {
    /** New tokens from the refresh endpoint for the given bearer refresh token. */
    suspend fun fetchTokens(token: String): Tokens = apiService.refreshToken(token).toTokens()
}
