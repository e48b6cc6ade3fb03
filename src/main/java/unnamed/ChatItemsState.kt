package unnamed

import com.app.tripitacaandroidapplication.network.domain.models.messaging.ChatResponseDto

/**
* Represents the state of the chat UI.
* 
* @property isLoading Whether a loading operation is currently in progress.
* @property errorMessage An optional error message to display to the user.
* @property successMessage An optional success message to display to the user.
* @property chats The list of chat conversations to display in the chat list.
* @property chat The current chat conversation, if any.
* @property query The current search query string.
* @property messages The list of message items currently displayed in the conversation view.
* @property msgToSend The current input message that will be sent.
* @property isOnline The online indicator.
*
* @see ChatResponseDto for the structure of chat conversation data.
*/
data class ChatItemsState(
    val isLoading: Boolean = false,
    val errorMessage: String? = null,
    val successMessage: String? = null,
    val chats: List<ChatResponseDto> = emptyList(),
    val chat : ChatResponseDto? = null,
    val query: String = "",
    val messages: List<MessageState> = ArrayList(),
    val msgToSend : String = "",
    val isOnline: Boolean? = false,
)
