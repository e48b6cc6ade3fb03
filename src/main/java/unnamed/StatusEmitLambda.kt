package unnamed

import androidx.datastore.preferences.core.MutablePreferences

/**
 * Stores [message] as a single-element set under [tripReviewKey].
 */
class StatusEmitLambda(
    private val message: String
): suspend (MutablePreferences) -> Unit {

    override suspend fun invoke(preferences: MutablePreferences) {
        // Replaces any earlier value under the key, so the set never holds more than this one
        // message.
        preferences[tripReviewKey] = setOf(message)
    }
}
