package unnamed

import com.app.tripitacaandroidapplication.network.domain.models.Tokens

/**
 * The refresh token use case over its repository: new tokens for the given bearer refresh token,
 * or null when the refresh fails (fetchTokens).
 */
class RefreshTokenUseCase(val repository: RefreshTokenRepository) {
    suspend operator fun invoke(token: String): Tokens? = fetchTokens(this, token)
}
