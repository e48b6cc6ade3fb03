/*
 * Fills userDetails with the current user from the chat view model only while isLoaded is false;
 * isLoaded itself is never changed here.
 */
package unnamed

import androidx.compose.runtime.MutableState
import com.app.tripitacaandroidapplication.features.chat.new_messaging.ChatMainViewModel
import com.app.tripitacaandroidapplication.network.domain.models.UserDetails

suspend fun UserDetailsLoadCoroutine(
    viewModel: ChatMainViewModel,
    isLoaded: MutableState<Boolean>,
    userDetails: MutableState<UserDetails?>
) {
    if (!isLoaded.value) {
        userDetails.value = viewModel.loadCurrentUser()
    }
}
