/*
 * Wraps the repository gson result for the user details in a one-element set and passes it, with
 * the user data key, to the preferences being edited.
 */
package unnamed

import androidx.datastore.preferences.core.MutablePreferences
import com.app.tripitacaandroidapplication.network.domain.models.UserDetails

class SaveUserDetailsCoroutine(val repository: ApiRepositoryImpl, val details: UserDetails) {
    suspend operator fun invoke(prefs: MutablePreferences): Unit {
        prefs.c(PreferencesRepository.userDataKey, PaymentComposables.singletonSet(repository.gson.i(details)))
        return
    }
}
