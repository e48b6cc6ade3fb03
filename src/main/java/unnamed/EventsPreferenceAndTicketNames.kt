package unnamed

import androidx.datastore.preferences.core.MutablePreferences
import androidx.datastore.preferences.core.stringSetPreferencesKey

/** MutablePreferences' set under a TagKey of PreferencesRepository (EmitEventCoroutine writes the FCM token so). */
fun MutablePreferences.put(key: TagKey, value: Set<String>) {
    this[stringSetPreferencesKey(key.value)] = value
}

/** PaymentComposables' singletonSetOf under the name EmitEventCoroutine calls. */
fun <T> PaymentComposables.Companion.singletonSet(element: T): Set<T> = singletonSetOf(element)

/** EventsViewModel's event-details state (one event as a ContactUsUiState) under the name EventsStateCollector3 fills it by. */
val com.app.tripitacaandroidapplication.features.traveller.events.viewmodels.EventsViewModel.selectedTicketsFlow
    get() = _eventDetailsState
