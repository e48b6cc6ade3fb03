package unnamed

import androidx.datastore.preferences.core.stringSetPreferencesKey
import com.app.tripitacaandroidapplication.features.traveller.profile.viewmodels.UpdateUserProfileViewModel
import kotlinx.coroutines.CoroutineScope

// Project code that the profile part's files (round 4) call and no file holds, written from the callers.

/** The profile view model's preferences (SaveProfileFieldCoroutine). */
val UpdateUserProfileViewModel.profileStore: PreferencesRepository get() = datastore

/** Stores the device's push (FCM) token (the data source's fetchItemByName stores it, see ApiRepositoryImpl). */
suspend fun PreferencesRepository.save(fcmToken: String) {
    getStringValue(fcmToken)
}

/**
 * UpdateUserTokenLambda's launch block after the token reached the back end: stores the token
 * through SaveProfileFieldCoroutine; with no token there is nothing to store.
 */
fun SaveProfileFieldCoroutine(
    viewModel: UpdateUserProfileViewModel,
    key: String?,
    completion: Any?
): suspend CoroutineScope.() -> Unit = {
    if (key != null) SaveProfileFieldCoroutine(viewModel, key).run()
}

/** The trip-review key as StatusEmitLambda writes it: a set of texts under PreferencesRepository's name. */
val tripReviewKey = stringSetPreferencesKey(PreferencesRepository.tripReviewKey.value)
