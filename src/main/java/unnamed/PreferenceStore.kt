package unnamed

import androidx.datastore.core.DataStore
import androidx.datastore.preferences.core.MutablePreferences
import androidx.datastore.preferences.core.Preferences
import androidx.datastore.preferences.core.booleanPreferencesKey
import androidx.datastore.preferences.core.edit
import androidx.datastore.preferences.core.emptyPreferences
import androidx.datastore.preferences.core.intPreferencesKey
import androidx.datastore.preferences.core.stringPreferencesKey
import com.app.tripitacaandroidapplication.network.domain.models.UserDetails
import com.google.gson.Gson
import java.io.IOException
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.map

fun DataStore<Preferences>.dataFlow(): Flow<Preferences> = data
fun DataStore<Preferences>.readData(): Flow<Preferences> = data
suspend fun DataStore<Preferences>.applyChange(transform: suspend (MutablePreferences) -> Unit): Preferences = edit(transform)

/** The store's keys, by the names PreferencesRepository gives them. */
object PreferenceKeys {
    val userData = stringPreferencesKey(PreferencesRepository.userDataKey.value)
    val cartCount = intPreferencesKey(PreferencesRepository.cartCountKey.value)
    val accessAuthToken = stringPreferencesKey(PreferencesRepository.accessAuthTokenKey.value)
    val tripReview = stringPreferencesKey(PreferencesRepository.tripReviewKey.value)
    val loginStatus = stringPreferencesKey(PreferencesRepository.loginStatusKey.value)
    val pricesShowStatus = booleanPreferencesKey(PreferencesRepository.pricesShowStatusKey.value)
    val fcmToken = stringPreferencesKey(PreferencesRepository.fcmTokenKey.value)
    val loggedIn = booleanPreferencesKey("logged_in")
    val phoneNumber = stringPreferencesKey("phone_number")
}

/** A flow that, on an IOException from the store, goes on with empty preferences (kotlinx's catch). */
fun HandledFlow(
    upstream: Flow<Preferences>,
    handler: suspend FlowCollector<Preferences>.(Throwable) -> Unit
): Flow<Preferences> = upstream.catch(handler)

/** The catch handler of the store's flows: a read error gives empty preferences; others are thrown on. */
class PreferenceLambdas(val arity: Int, val kind: Int, val completion: Any?) :
    suspend (FlowCollector<Preferences>, Throwable) -> Unit {
    override suspend fun invoke(collector: FlowCollector<Preferences>, error: Throwable) {
        if (error is IOException) collector.emit(emptyPreferences()) else throw error
    }
}

/** The store's preferences as they change (kind tells which reader built it). */
fun PreferenceFlow(upstream: Flow<Preferences>, kind: Int): Flow<Preferences> = upstream

/** The stored user, read from its JSON through the repository's Gson. */
fun MappedFlow(upstream: Flow<Preferences>, repository: ApiRepository, kind: Int): Flow<UserDetails?> =
    upstream.map { prefs -> prefs[PreferenceKeys.userData]?.let { repository.gson.fromJson(it, UserDetails::class.java) } }

/** The stored user (kind 11) or the login flag (kind 8) as the store's preferences change. */
fun TransformedFlow(upstream: Flow<Preferences>, kind: Int): Flow<Any?> = upstream.map { prefs ->
    when (kind) {
        8 -> prefs[PreferenceKeys.loggedIn] ?: false
        else -> prefs[PreferenceKeys.userData]?.let { Gson().fromJson(it, UserDetails::class.java) }
    }
}
