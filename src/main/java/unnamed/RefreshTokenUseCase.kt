package unnamed

import com.app.tripitacaandroidapplication.network.domain.models.Tokens

/**
 * The refresh token use case over its repository: new tokens for the given bearer refresh token.
 */
class RefreshTokenUseCase(val repository: RefreshTokenRepository) {
    suspend operator fun invoke(token: String): Tokens = repository.apiService.refreshToken(token).toTokens()
}
