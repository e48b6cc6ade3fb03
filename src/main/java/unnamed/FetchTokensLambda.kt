/*
 * Fetches tokens for a key through the use case's repository; any Exception prints its stack trace
 * and yields null.
 */
package unnamed

import com.app.tripitacaandroidapplication.network.domain.models.Tokens
import unnamed.RefreshTokenUseCase as TokenManager

suspend fun fetchTokens(tokenManager: TokenManager, key: String): Tokens? {
    return try {
        tokenManager.repository.fetchTokens(key) as Tokens?
    } catch (e: Exception) {
        e.printStackTrace()
        null
    }
}
