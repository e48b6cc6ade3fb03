/*
 * Loads messages for the chat and user pair and refreshes the online flag in the view model. Both
 * coroutines go to the view model's viewModelScope, not the receiver scope. LoadMessagesLambda
 * runs on that scope's default dispatcher and LoadUserStatus runs on Dispatchers.IO, with no
 * ordering between them. The isOnline copy runs synchronously between the two launches, and a null
 * status leaves state untouched.
 */
package unnamed

import androidx.lifecycle.viewModelScope
import com.app.tripitacaandroidapplication.features.chat.new_messaging.MessagingViewModel
import com.app.tripitacaandroidapplication.network.domain.models.UserDetails
import com.app.tripitacaandroidapplication.network.domain.models.messaging.ChatResponseDto
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

fun CoroutineScope.UpdateOnlineStatus(
    selectedChat: ChatResponseDto?,
    userDetails: UserDetails?,
    messagingViewModel: MessagingViewModel
) {

    // Both ids must be non-empty. A null chat or user counts as empty, so nothing at all runs in
    // that case.
    if (!selectedChat?._id.isNullOrEmpty() && !userDetails?._id.isNullOrEmpty()) {

        messagingViewModel.viewModelScope.launch {
            LoadMessagesLambda(
                model = messagingViewModel,
                chatId = selectedChat._id,
                userId = userDetails._id
            ).run()

        }

        userDetails.onlineStatus?.isOnline?.let { isOnline ->
            messagingViewModel.state.update {
                it.copy(isOnline = isOnline)
            }

        }

        val userId = userDetails._id
        messagingViewModel.viewModelScope.launch(
            Dispatchers.IO
        ) {
            LoadUserStatus(
                messagingViewModel = messagingViewModel,
                userId = userId
            )
        }
    }
}
