/*
 * Holds one immutable snapshot of a chat screen: the open chat, loaded and searched messages, the
 * draft text with attached media and file type, loading and error flags, and the message being
 * replied to.
 */
package unnamed

import android.net.Uri
import com.app.tripitacaandroidapplication.network.domain.models.messaging.ChatResponseDto
import com.app.tripitacaandroidapplication.network.domain.models.messaging.request.MessageFileTypes

data class ChatMessageState(
    val selectedChat: ChatResponseDto?,
    val isOnline: Boolean,
    val messagesState: List<MessageState>,
    val searchMessagesState: List<MessageState>,
    val uploadingFiles: Boolean,
    val loadingMessages: Boolean,
    val message: String,
    val errorMessage: String?,
    val mediaUris: List<Uri>,
    val fileTypeToSend: MessageFileTypes,
    val selectedReplyMessageState: MessageState?,
    val messageSendAction: MessageSendAction,
)
