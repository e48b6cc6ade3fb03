/*
 * Persists non-null user details by saving and then updating them in the data store, then saving
 * them to encrypted preferences; null does nothing.
 */
package unnamed

import com.app.tripitacaandroidapplication.features.traveller.profile.viewmodels.GetUserDetailsViewModel
import com.app.tripitacaandroidapplication.network.domain.models.UserDetails

internal suspend fun GetUserDetailsViewModel.saveUserDetails(details: UserDetails?) {

    details?.let {
        dataStore.saveUserDetails(it)
        dataStore.updateUserDetails(it)
        encryptedSharedPreferenceRepository.save(it)

    }
}
