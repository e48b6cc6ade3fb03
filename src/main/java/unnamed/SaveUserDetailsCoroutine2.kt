/*
 * Persists user details into DataStore preferences: the repository's Gson turns details into a
 * JSON string, which is stored under PreferenceKeys.userDetailsKey and replaces any earlier value
 * for that key.
 */
package unnamed

import androidx.datastore.preferences.core.MutablePreferences
import com.app.tripitacaandroidapplication.network.domain.models.UserDetails

class SaveUserDetailsCoroutine2(
    private val store: ApiRepositoryImpl,
    private val details: UserDetails
) : suspend (MutablePreferences) -> Unit {
    override suspend fun invoke(preferences: MutablePreferences) {
        val d = PreferenceKeys.logoutKey
        val e2 = PreferenceKeys.userDetailsKey
        val s = store.gson.toJson(details)
        preferences[e2] = s
    }
}
