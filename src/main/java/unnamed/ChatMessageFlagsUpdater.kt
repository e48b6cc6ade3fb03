/*
 * Derives four Boolean UI flags from the chat message list, using the first message marked
 * selected and the current user's id from details. update only writes the flags and never changes
 * the list, so it has to be called again whenever the list or selection changes.
 */
package unnamed

import androidx.compose.runtime.MutableState
import com.app.tripitacaandroidapplication.network.domain.models.UserDetails

internal class ChatMessageFlagsUpdater(
    private val details: UserDetails?,
    private val messagesStateFlow: MutableState<ChatMessageState>,
    private val isFromCurrentUser: MutableState<Boolean>,
    private val lastMessageHasText: MutableState<Boolean>,
    private val allMessagesRead: MutableState<Boolean>,
    private val lastTextNotEmpty: MutableState<Boolean>
) {

    /* ---------------- flag updates ---------------- */

    fun update() {

        val list =
            messagesStateFlow.value.messagesState

        val selectedMessage =
            list.firstOrNull { it.selected }

        val senderId =
            selectedMessage?.message?.from?._id

        // If no message is selected and details is null, both ids are null, so this flag becomes
        // true.
        isFromCurrentUser.value =
            senderId == details?._id

        val messageText =
            selectedMessage?.message?.text

        lastMessageHasText.value =
            senderId == details?._id &&
                    !messageText.isNullOrEmpty()

        // This is true whenever at least one message is selected, which matches selectedMessage
        // being non-null.
        allMessagesRead.value =
            list.any { it.selected }

        lastTextNotEmpty.value =
            !messageText.isNullOrEmpty()
    }
}
