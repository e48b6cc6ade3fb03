/*
 * Writes the given flag into a preferences edit under PreferenceKeys.enabledKey.
 */
package unnamed

import androidx.datastore.preferences.core.MutablePreferences

class BooleanStateCollector(val enabled: Boolean) {
    suspend operator fun invoke(preferences: MutablePreferences) {
        preferences.set(PreferenceKeys.enabledKey, enabled)
    }
}
