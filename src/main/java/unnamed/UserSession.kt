/*
 * Keeps the session's tokens and signed-in user as JSON strings in one private SharedPreferences
 * file, parsed and written with a single Gson instance. Building an instance registers it as
 * SessionManager's store. The access-token calls work through the stored Tokens object, so both
 * tokens always travel together under "tokens".
 */
package unnamed

import android.content.Context
import android.content.SharedPreferences
import com.app.tripitacaandroidapplication.network.domain.models.Tokens
import com.app.tripitacaandroidapplication.network.domain.models.UserDetails
import com.google.gson.Gson

/**
 * SharedPreferenceRepository on the app's private shared preferences: the tokens under "tokens"
 * and the user under "user_details", each as JSON (the logout clean-up removes those two keys).
 */
class UserSession(context: Context) : SharedPreferenceRepository {
    val preferences: SharedPreferences =
        context.getSharedPreferences("tripitaca_user_session", Context.MODE_PRIVATE)
    val sharedPreferences: SharedPreferences get() = preferences
    private val gson = Gson()

    init {
        // Each construction assigns itself as SessionManager's store.
        SessionManager.instance().store = this
    }

    override fun gson(): Gson = gson

    override fun getTokens(): String? = preferences.getString(TOKENS_KEY, null)

    override fun getTokensFromSharedPrefs(): Tokens? =
        getTokens()?.let { gson.fromJson(it, Tokens::class.java) }

    override fun saveTokens(tokens: Tokens) {
        // apply() writes to disk in the background, but the in-memory preferences show the new
        // value at once.
        preferences.edit().putString(TOKENS_KEY, gson.toJson(tokens)).apply()
    }

    /**
     * With no tokens stored this answers an empty string, not null.
     */
    override fun getAccessToken(): String = getTokensFromSharedPrefs()?.accessToken ?: ""

    override fun setAccessToken(token: String) {
        // The refresh token is read back so that changing the access token keeps it; with no
        // tokens stored, the refresh token saved is "".
        val current = getTokensFromSharedPrefs()
        saveTokens(Tokens(accessToken = token, refreshToken = current?.refreshToken ?: ""))
    }

    /**
     * Null when no user was ever saved.
     */
    override fun getUserDetails(): UserDetails? =
        preferences.getString(USER_DETAILS_KEY, null)?.let { gson.fromJson(it, UserDetails::class.java) }

    override fun saveUserDetails(userDetails: UserDetails) {
        preferences.edit().putString(USER_DETAILS_KEY, gson.toJson(userDetails)).apply()
    }

    override fun getString(key: String): String? = preferences.getString(key, null)

    companion object {
        const val TOKENS_KEY = "tokens"
        const val USER_DETAILS_KEY = "user_details"
    }
}
