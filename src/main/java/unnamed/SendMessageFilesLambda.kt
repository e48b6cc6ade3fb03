/*
 * Uploads the media URIs held in the messaging state together with a text message through the
 * repository. Each value the upload flow emits is then written back into the view-model state as
 * the uploading flag, the error message and the pending media list.
 */
package unnamed

import com.app.tripitacaandroidapplication.features.chat.new_messaging.MessagingViewModel
import com.app.tripitacaandroidapplication.network.domain.models.messaging.ChatResponseDto
import com.app.tripitacaandroidapplication.network.domain.models.messaging.request.SendMessageFileBody
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.update
import unnamed.Resource.Error
import unnamed.Resource.Success

/**
 * Send Message with files to the server.
 */
suspend fun MessagingViewModel.sendMessageFiles(
    text: String,
    chatUser1: ChatResponseDto
) {
    AppLogger.log("Sending message with files: ")
    val uris = state.value.mediaUris
    val path = uris.map {
        val uri = it.toString()
        AppUtils.parseUri(uri)
    }
    try {
        var messageBody: SendMessageFileBody? = buildFileMessageBody(state.value, text, chatUser1)
        AppLogger.log("Message Body: $messageBody")
        messageBody = buildFileMessageBody(state.value, text, chatUser1)
        // When no body can be built, nothing is sent and the state, including uploadingFiles, is
        // left unchanged.
        if (messageBody != null) {
            val flow = messagingRepository.sendMessageFile(messageBody)
            flow.collectLatest { value ->
                val currentState = state.value
                // Both Success and Error count as finished, so uploadingFiles stays true only for
                // other emitted values.
                val isSuccess = value is Success || value is Error

                // Any emission that is not an Error sets errorMessage to null, which clears an
                // earlier error.
                state.update { it ->
                    it.copy(
                        selectedChat = chatUser1,
                        uploadingFiles = !isSuccess,
                        errorMessage = (value as? Error<String>)?.message,
                        mediaUris = if (value is Success) {
                            // Media are cleared only after a Success; otherwise the list read
                            // before this update is kept.
                            emptyList()
                        } else {
                            currentState.mediaUris
                        }
                    )
                }
            }
        }
    } catch (e: Exception) {
        // Exceptions are printed and reported to the screen through the error message in state.
        e.printStackTrace()
        // An exception from building, sending or collecting turns off uploadingFiles and stores
        // its message, which may be null.
        state.update { it.copy(uploadingFiles = false, errorMessage = e.message) }
    }
}
