/*
 * Wraps an ApiRepository in two ways. Most calls are passed straight to dataSource, and its Result
 * comes back unchanged. Single settings are read from, and a few are written to, the preferences
 * store that dataSource holds. Reads go through the handled preferences flow, and each read takes
 * only the first emission. User details are exposed through the one dataFlow, which several
 * methods return or sample.
 */
package unnamed

import androidx.datastore.preferences.core.stringPreferencesKey
import com.app.tripitacaandroidapplication.network.domain.models.UserDetails
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.map

class PreferencesRepository(val dataSource : ApiRepository) {
    /** The store's preferences with the read-error handler: a read that fails gives empty preferences. */
    private val preferences = HandledFlow(dataSource.store.readData(), PreferenceLambdas(3, 4, null))

    /**
     * userDataFlow and getUserDetails return this same flow, and getData emits only its first
     * value.
     */
    val dataFlow = MappedFlow(
        preferences,
        dataSource,
        3
    )
    /**
     * These hold only the names. notificationCountKey's name is also turned into an int preference
     * key in getNotificationCount.
     */
    companion object {
        val userDataKey = TagKey("user_data_key")
        val cartCountKey = TagKey("cart_count_key")
        val accessAuthTokenKey = TagKey("access_auth_token_key")
        val notificationCountKey = TagKey("notification_count_key")
        val tripReviewKey = TagKey("trip_review_key")
        val loginStatusKey = TagKey("trpitaca_login_status")
        val pricesShowStatusKey = TagKey("prices_show_status")
        val fcmTokenKey = TagKey("fcm_token")
        val currentDayKey = TagKey("current_Day_key")
        val searchShortCutKey = TagKey("search_short_cut_key")
    }

    /**
     * Built on the store's raw readData, not on the preferences field, so it skips the read-error
     * handler that field adds.
     */
    suspend fun getUserDataFlow() = TransformedFlow(dataSource.store.readData(), 11)


    /**
     * The methods down to updateUserDetails do nothing beyond the dataSource call each one names.
     */
    suspend fun getIntValue(value: Int): Result<Any?> =
        dataSource.fetchItem(value)

    suspend fun getStringValue(value: String): Result<Any?> =
        dataSource.fetchItemByName(value)

    suspend fun getStringValueOrNull(value: String): Result<Any?> =
        dataSource.fetchItemByCode(value)

    suspend fun getAuthTokenValue(): Result<Any?> =
        dataSource.fetchAll()

    suspend fun getLongValue(value: String): Result<Any?> =
        dataSource.deleteByName(value)


    suspend fun getBooleanValue(value: String): Result<Any?> =
        dataSource.findByName(value)

    suspend fun setLoginStatus(status: Boolean): Result<Any?>
        = dataSource.updateEnabled(status)

    suspend fun saveUserDetails(userDetails: UserDetails): Result<Any?> =
        dataSource.saveUserDetails(userDetails)

    suspend fun updateUserDetails(userDetails: UserDetails): Result<Any?> =
        dataSource.updateUserDetails(userDetails)



    // Single values and flows that the view models read or write besides the calls above.

    private suspend fun <T> read(key: androidx.datastore.preferences.core.Preferences.Key<T>): T? =
        preferences.first()[key]

    /**
     * Each getter reads one key from the current preferences and returns a default when the key is
     * absent. The default is an empty string or false, except for the language, which falls back
     * to "0".
     */
    suspend fun getAccessToken(): String = read(PreferenceKeys.accessAuthToken) ?: ""
    suspend fun getRefreshToken(): String = read(stringPreferencesKey("refresh_token")) ?: ""
    suspend fun getFlag(): Boolean = read(PreferenceKeys.loggedIn) ?: false
    suspend fun getBooleanSetting(): Boolean = read(PreferenceKeys.pricesShowStatus) ?: false
    suspend fun getSelectedCurrency(): String = read(stringPreferencesKey("selected_currency")) ?: ""
    /**
     * The count is converted to a string, so a missing key gives "0" and a stored 5 gives "5".
     */
    suspend fun getNumericSetting(): String = (read(PreferenceKeys.cartCount) ?: 0).toString()
    suspend fun getSelectedLanguage(): String = read(stringPreferencesKey("selected_language")) ?: "0"
    suspend fun getUserJson(): String = read(PreferenceKeys.userData) ?: ""
    suspend fun getStringSetting(): String = read(PreferenceKeys.tripReview) ?: ""
    /**
     * The key is an int key built from notificationCountKey's name, so a count stored under
     * another type would not be read here.
     */
    suspend fun getNotificationCount(): String = (read(androidx.datastore.preferences.core.intPreferencesKey(notificationCountKey.value)) ?: 0).toString()
    /**
     * onValue runs only when the key holds a value; for an absent key the callback is never
     * called.
     */
    suspend fun getString(key: String, onValue: (String) -> Unit) {
        read(stringPreferencesKey(key))?.let(onValue)
    }

    /** Reads the store once, so that what was written elsewhere is seen. */
    suspend fun syncData() {
        preferences.first()
    }

    /** The login keeps the user's id under the auth-token key. */
    suspend fun saveAuthToken(value: String) {
        dataSource.store.applyChange { it[PreferenceKeys.accessAuthToken] = value }
    }

    /**
     * Makes the same dataSource call as getStringValueOrNull and writes nothing to the store
     * itself.
     */
    suspend fun saveLoginFlag(flag: String): Result<Any?> = dataSource.fetchItemByCode(flag)

    suspend fun saveUserProfile(phoneNumber: String) {
        // Writes only the phone number key and leaves the rest of the stored profile as it is.
        dataSource.store.applyChange { it[PreferenceKeys.phoneNumber] = phoneNumber }
    }

    fun userDataFlow(): Flow<UserDetails?> = dataFlow
    fun getUserDetails(): Flow<UserDetails?> = dataFlow

    /** The stored user, once. */
    fun getData(): Flow<UserDetails?> = flow { emit(dataFlow.first()) }

    /**
     * Emits again on each preferences emission, with null whenever no auth token is stored.
     */
    fun getTokens(): Flow<StoredToken?> =
        preferences.map { prefs -> prefs[PreferenceKeys.accessAuthToken]?.let { StoredToken(it) } }

    /** A token as the store keeps it. */
    data class StoredToken(val token: String)
}
