/*
 * Suspending step that copies user details from the datastore view model into userDetails while
 * loaded is false.
 */
package unnamed

import com.app.tripitacaandroidapplication.features.traveller.viewmodels.LocalDatastoreViewModel
import com.app.tripitacaandroidapplication.network.domain.models.UserDetails

class LoadUserDetailsIfAbsent(private val model: LocalDatastoreViewModel, private val loaded: MutableState<Boolean>, private val userDetails: MutableState<UserDetails?>) {
    suspend operator fun invoke() {
        // Only reads the flag; this step never sets it.
        if (!loaded.value) {
            val details = model.getUserDetails()
            userDetails.value = details
        }
    }
}
