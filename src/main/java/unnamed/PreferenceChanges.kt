package unnamed

import androidx.datastore.preferences.core.MutablePreferences
import androidx.datastore.preferences.core.stringPreferencesKey
import com.app.tripitacaandroidapplication.network.domain.models.UserDetails

// The edits that ApiRepositoryImpl applies to the preferences store, one class per edit as the
// written-out code names them (each takes its value and an unused continuation).

/** Stores the cart's item count. */
class ItemIdChange(val itemId: Int, val completion: Any?) : suspend (MutablePreferences) -> Unit {
    override suspend fun invoke(prefs: MutablePreferences) { prefs[PreferenceKeys.cartCount] = itemId }
}

/** Stores the device's push (FCM) token. */
class FullNameChange(val fullName: String, val completion: Any?) : suspend (MutablePreferences) -> Unit {
    override suspend fun invoke(prefs: MutablePreferences) { prefs[PreferenceKeys.fcmToken] = fullName }
}

/** Stores the login status as its text ("true" once the user is verified). */
class CodeChange(val code: String, val completion: Any?) : suspend (MutablePreferences) -> Unit {
    override suspend fun invoke(prefs: MutablePreferences) { prefs[PreferenceKeys.loginStatus] = code }
}

/** Stores whether prices are shown. */
class VerifiedFlagChange(val isVerified: Boolean, val completion: Any?) : suspend (MutablePreferences) -> Unit {
    override suspend fun invoke(prefs: MutablePreferences) { prefs[PreferenceKeys.pricesShowStatus] = isVerified }
}

/** Clears the whole store (sign-out). */
class AllItemsChange(val repository: ApiRepository, val completion: Any?) : suspend (MutablePreferences) -> Unit {
    override suspend fun invoke(prefs: MutablePreferences) { prefs.clear() }
}

/** Removes the text value stored under the given name. */
class NameRemoval(val name: String, val completion: Any?) : suspend (MutablePreferences) -> Unit {
    override suspend fun invoke(prefs: MutablePreferences) { prefs.remove(stringPreferencesKey(name)) }
}

/** Stores the key of the trip last offered for review. */
class NameChange(val name: String, val completion: Any?) : suspend (MutablePreferences) -> Unit {
    override suspend fun invoke(prefs: MutablePreferences) { prefs[PreferenceKeys.tripReview] = name }
}

/** Stores whether a user is signed in. */
class EnabledChange(val enabled: Boolean, val completion: Any?) : suspend (MutablePreferences) -> Unit {
    override suspend fun invoke(prefs: MutablePreferences) { prefs[PreferenceKeys.loggedIn] = enabled }
}

/** Stores the user as JSON (save and update write the same key). */
class UserDetailsSave(val repository: ApiRepository, val user: UserDetails, val completion: Any?) :
    suspend (MutablePreferences) -> Unit {
    override suspend fun invoke(prefs: MutablePreferences) {
        prefs[PreferenceKeys.userData] = repository.gson.toJson(user)
        user.phoneNumber?.let { prefs[PreferenceKeys.phoneNumber] = it }
    }
}
