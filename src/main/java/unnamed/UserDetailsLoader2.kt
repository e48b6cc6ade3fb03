/*
 * Requests user details for the locally stored user, then resets the caller's loading, error and
 * result states inside a coroutine. If there is no stored user, or the user has no id, an empty
 * string is sent as the id.
 */
package unnamed

import androidx.compose.runtime.MutableState
import com.app.tripitacaandroidapplication.features.traveller.profile.viewmodels.GetUserDetailsViewModel
import com.app.tripitacaandroidapplication.features.traveller.viewmodels.LocalDatastoreViewModel
import com.app.tripitacaandroidapplication.network.domain.models.UserDetails
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

object UserDetailsLoader2 {
    /**
     * The three MutableState holders are only written here, never read, and the load itself is
     * handed to the view model.
     */
    operator fun invoke(
        userDetailsViewModel: GetUserDetailsViewModel,
        localDatastoreViewModel: LocalDatastoreViewModel,
        coroutineScope: CoroutineScope,
        loading: MutableState<Boolean>,
        errorMessage: MutableState<String?>,
        userDetailsResponse: MutableState<UserDetails?>

    ) {
        // Retrieve the user ID from local datastore.
        val userId = localDatastoreViewModel.getUserDetails()?._id ?: ""
        // Call the load function in the ViewModel.
        userDetailsViewModel.loadUserDetails(userId)

        // launch is started after loadUserDetails has already been called, so the reset lands
        // later, when the scope runs the coroutine, not before the request starts.
        coroutineScope.launch {
            loading.value = true
            errorMessage.value = null
            userDetailsResponse.value = null
        }
    }

}
