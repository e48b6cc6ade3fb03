/*
 * Writes the given value under PreferencesRepository.fcmTokenKey, wrapped by
 * PaymentComposables.singletonSet.
 */
package unnamed

import androidx.datastore.preferences.core.MutablePreferences

fun EmitEventCoroutine(
    value: String,
    preferences: MutablePreferences,
) {
    preferences.put(
        PreferencesRepository.fcmTokenKey,
        PaymentComposables.singletonSet(value)
    )
}
