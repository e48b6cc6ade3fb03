/*
 * Sends one chat message. With no attached media, it builds a JSON payload of sender, receiver,
 * optional text and chat id, emits it on the view model's messagingConfig as "on_create", then
 * clears the draft text. With media, it launches SendMessageFilesLambda in the view model's scope
 * instead.
 */
package unnamed

import com.app.tripitacaandroidapplication.features.chat.new_messaging.MessagingViewModel
import com.app.tripitacaandroidapplication.network.domain.models.messaging.ChatResponseDto
import org.json.JSONObject

class SendChatMessageLambda(
    val chatState: ChatMessageState,
    val senderId: String,
    val viewModel: MessagingViewModel,
    val chatDto: ChatResponseDto,
    val messageText: String
){
     operator fun invoke() {
        if (chatState.mediaUris.isEmpty()) {
            AppLogger.instance.log("Sending Message without files: ")
            val legacyObject = JSONObject()
            legacyObject.put("from", senderId)
            val receiverParticipant =
                MessagingViewModel.getOtherParticipant(chatDto, senderId)
            // If the other participant can't be found, "to" is sent as an empty string rather than
            // being left out.
            legacyObject.put("to", receiverParticipant?.get_id() ?: "")
            // Blank text leaves the "text" key out entirely, so a whitespace-only message carries
            // only from, to and chat.
            if (!StringUtils.isBlank(messageText)) {
                legacyObject.put("text", messageText)
            }
            legacyObject.put("chat", chatDto._id)
            viewModel.messagingConfig.emit(
                "on_create",
                *arrayOf<Any>(legacyObject)
            )
            AppLogger.instance.logPayload("SENDING_MESSAGE_IS :" + legacyObject)
            viewModel.setMessageText("") // Clear after send

        } else {
            // Messages with attached files are sent from a coroutine in the view model's scope
            CoroutineLauncher.launch(
                viewModel.viewModelScope,
                null,
                null,
                SendMessageFilesLambda(
                    viewModel,
                    senderId,
                    chatDto,
                    null
                ),
                3
            )

        }
    }
}
