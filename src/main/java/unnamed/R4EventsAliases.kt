package unnamed

import androidx.datastore.preferences.core.MutablePreferences
import androidx.datastore.preferences.core.stringSetPreferencesKey

/** MutablePreferences' set under a TagKey of PreferencesRepository (EmitEventCoroutine writes the FCM token so). */
fun MutablePreferences.put(key: TagKey, value: Set<String>) {
    this[stringSetPreferencesKey(key.value)] = value
}

/** PaymentComposables' singletonSetOf under the name EmitEventCoroutine calls. */
fun <T> PaymentComposables.Companion.singletonSet(element: T): Set<T> = singletonSetOf(element)
