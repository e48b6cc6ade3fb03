package unnamed

import com.app.tripitacaandroidapplication.network.domain.models.Tokens
import com.app.tripitacaandroidapplication.network.domain.models.UserDetails
import com.google.gson.Gson

/**
 * The app's store for the signed-in user's tokens and details (UserSession keeps them in shared
 * preferences). The written-out callers name the same operations in several ways; each name is
 * here once and does the same as its fellows.
 */
interface SharedPreferenceRepository {
    fun gson(): Gson

    /** The stored tokens as JSON (null when signed out). */
    fun getTokens(): String?
    fun getTokensFromSharedPrefs(): Tokens?
    fun saveTokens(tokens: Tokens)
    fun saveUserTokens(tokens: Tokens) = saveTokens(tokens)
    fun storeTokens(tokens: Tokens) = saveTokens(tokens)

    fun getAccessToken(): String
    fun setAccessToken(token: String)

    fun getUserDetails(): UserDetails?
    fun userDetails(): UserDetails? = getUserDetails()
    fun saveUserDetails(userDetails: UserDetails)
    fun save(userDetails: UserDetails) = saveUserDetails(userDetails)
    fun storeUserDetails(userDetails: UserDetails) = saveUserDetails(userDetails)

    fun getString(key: String): String?
}
