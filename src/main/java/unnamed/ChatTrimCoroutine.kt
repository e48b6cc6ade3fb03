/*
 * Sets the unread count to one less than the message count, but only when more than five messages
 * are held.
 */
package unnamed

import com.app.tripitacaandroidapplication.features.chat.new_messaging.MessagingViewModel

class ChatTrimCoroutine(
    val messagesState: MutableState<ChatItemsState>,
    val viewModel: MessagingViewModel
) {
    suspend fun run() {
        if (messagesState.value.messages.isNotEmpty() &&
            messagesState.value.messages.size > 5
        ) {
            // Six messages give a count of five.
            val count = messagesState.value.messages.size - 1
            viewModel.unreadCount.updateState(null, count)
        }
    }
}
