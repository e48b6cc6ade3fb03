/*
 * Turns the integer code into decimal text (42 becomes "42"), wraps it, and passes it with
 * codeKey.
 */
package unnamed

import androidx.datastore.preferences.core.MutablePreferences

/**
 * Stores code as text under PreferencesRepository.codeKey.
 */
class EmitCoroutine(private val code: Int) {
    suspend fun run(data: MutablePreferences) {
        data.c(PreferencesRepository.codeKey, PaymentComposables.wrap(code.toString()))
    }
}
