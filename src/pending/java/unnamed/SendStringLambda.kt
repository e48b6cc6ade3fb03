/*
 * DataStore edit block that stores the string as a one-element set under pricesShowStatusKey,
 * replacing the previous set.
 */
package unnamed

import androidx.datastore.preferences.core.MutablePreferences

internal class SendStringLambda(private val string: String): suspend (MutablePreferences) -> Unit {
    override suspend fun invoke(mutablePreferences: MutablePreferences) {
        mutablePreferences[PreferencesRepository.pricesShowStatusKey] = setOf(string)
    }
}
