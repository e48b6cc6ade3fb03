/*
 * Holds the state of one chat screen and the steps that prepare outgoing file messages. All screen
 * data lives in one ChatMessageState held in a MutableStateFlow. Screens read it through read-only
 * flows and change it through the setter methods. updateMessages fills both the visible message
 * list and an unfiltered copy, and searchUsers rebuilds the visible list from that copy.
 * buildFileMessageBody reads the selected media chosen by updateMediaTypes and turns it into a
 * SendMessageFileBody, copying or compressing the files first.
 */
package com.app.tripitacaandroidapplication.features.chat.new_messaging

import android.net.Uri
import androidx.lifecycle.viewModelScope
import com.app.tripitacaandroidapplication.network.domain.models.UpdateProfileImage
import com.app.tripitacaandroidapplication.network.domain.models.UserDetails
import com.app.tripitacaandroidapplication.network.domain.models.messaging.ChatResponseDto
import com.app.tripitacaandroidapplication.network.domain.models.messaging.MessagesDto
import com.app.tripitacaandroidapplication.network.domain.models.messaging.request.MessageFileTypes
import com.app.tripitacaandroidapplication.network.domain.models.messaging.request.SendMessageFileBody
import com.google.gson.Gson
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.async
import kotlinx.coroutines.awaitAll
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import java.io.File
import unnamed.AccessCodeParser
import unnamed.AppUtils
import unnamed.ContentState
import unnamed.ImageCompressor
import unnamed.MessageSendAction
import unnamed.MessageState
import unnamed.SearchState
import unnamed.SharedPreferenceRepository
import androidx.lifecycle.ViewModel
import unnamed.AppInfoProvider
import unnamed.AppLogger
import unnamed.MessagingDependencies
import unnamed.ChatMessageState

class MessagingViewModel(
    private val sharedPreferences: SharedPreferenceRepository,
    internal val messagingRepository: MessagingDependencies,
    private val imageCompressor: ImageCompressor,
    private val fileUtil: AppInfoProvider
) : ViewModel() {

    /**
     * Built once, when the view model is created.
     */
    val messagingConfig = AccessCodeParser.instance.createConfig()

    /**
     * Each change goes through update, which retries its copy on concurrent writes, so no change
     * is lost.
     */
    val state = MutableStateFlow(ChatMessageState(null, false, emptyList(), emptyList(), false, false, "", null, emptyList(), MessageFileTypes.NONE, null, MessageSendAction.SEND))
    val stateLive = state.asStateFlow()

    val loadingStateLive = MutableStateFlow(ContentState()).asStateFlow()

    val unreadCount = MutableStateFlow(0)
    val unreadCountLive = unreadCount.asStateFlow()

    private val searchState = MutableStateFlow(SearchState())
    val searchStateLive = searchState.asStateFlow()

    fun setMessageText(message: String) {
        state.update { it.copy(message = message) }
    }

    /**
     * The query is kept in searchState; a non-blank query marks search as active.
     */
    fun searchUsers(query: String) {
        searchState.value = SearchState(query, query.isNotBlank())
        viewModelScope.launch {
            // Filters the unfiltered searchMessagesState, so each new query starts from the full
            // list. For example, query "hi" keeps a message "Hi there" because the match ignores
            // case, and drops a message with no text. A blank query restores every message.
            state.update { session ->
                session.copy(
                    messagesState = ArrayList(session.searchMessagesState.filter {
                        query.isBlank() || it.message?.text?.contains(query, ignoreCase = true) == true
                    })
                )
            }
        }
    }

    fun updateMediaTypes(mediaUris: List<Uri>, mediaType: List<String?>) {
        // Checks run in priority order, so a mixed pick such as ["video/mp4", "image/png"] becomes
        // Image. A null entry turns into the string "null" and matches no type.
        val mediaTypes = when {
            mediaType.any { it.toString().contains("image") } -> MessageFileTypes.Image
            mediaType.any { it.toString().contains("video") } -> MessageFileTypes.Video
            mediaType.any { it.toString().contains("application") } -> MessageFileTypes.Document
            else -> MessageFileTypes.NONE
        }
        state.update {
            it.copy(
                mediaUris = ArrayList(mediaUris),
                fileTypeToSend = mediaTypes
            )
        }
    }

    /**
     * Clears every selection flag and the reply target in one atomic update.
     */
    fun deselectAllMessages() {
        state.update {
            it.copy(
                messagesState = ArrayList(it.messagesState.map { msg -> msg.withSelected(false) }),
                selectedReplyMessageState = null
            )
        }
    }

    fun toggleMessageSelection(state: MessageState) {
        val messages = ArrayList(this.state.value.messagesState.map {
            // Matches by message id. When the id is null, every message whose id is also null
            // toggles with it.
            if (it.message?._id == state.message?._id)
                it.withSelected(!it.selected)
            else
                it
        })
        this.state.update { it.copy(messagesState = messages) }
    }

    fun setEditMode(message: MessageState?, action: MessageSendAction) {
        state.update {
            // EDIT loads the chosen message's text into the input, or "" if it has no text. Other
            // actions keep the current text. In both cases the message becomes the reply target.
            it.copy(
                message = if (action == MessageSendAction.EDIT) message?.message?.text ?: "" else state.value.message,
                selectedReplyMessageState = message,
                messageSendAction = action
            )
        }
    }

    companion object {
        // Compresses the images in the caller's coroutine, so a failure or cancellation reaches it.
        private suspend fun prepareImages(model: MessagingViewModel, uris: List<Uri>): List<UpdateProfileImage> =
            coroutineScope {
                // Starts one IO task per uri. awaitAll returns the results in the same order as
                // the uris.
                uris.map { uri ->
                    async(Dispatchers.IO) {
                        model.imageCompressor.compressImage(uri)
                    }
                }.awaitAll()
            }

        internal fun setLoading(model: MessagingViewModel, isLoading: Boolean) {
            model.state.update {
                it.copy(loadingMessages = isLoading)
            }
        }

        fun updateMessages(
            model: MessagingViewModel,
            messages: List<MessagesDto>,
            userId: String
        ) {
            // Logs the whole message list as JSON on every update.
            AppLogger.logMessage("Message Here: ${Gson().toJson(messages.toList())}")

            model.state.update {
                // Writes two identical lists: messagesState is shown on screen, and
                // searchMessagesState stays unfiltered for searchUsers. myMessage is true when the
                // sender id equals userId.
                it.copy(
                    messagesState = ArrayList(messages.map {
                        MessageState(
                            message = it,
                            myMessage = it.from?._id == userId
                        )
                    }),
                    searchMessagesState = ArrayList(messages.map {
                        MessageState(
                            message = it,
                            myMessage = it.from?._id == userId
                        )
                    })
                )
            }
        }

        internal fun getOtherParticipant(dto: ChatResponseDto?, userId: String): UserDetails? {
            // If the sender is not userId, the sender is returned; otherwise the recipient is.
            // With a null dto the comparison is null != userId, so the sender branch runs and the
            // result is null.
            return if (dto?.from?._id != userId) dto?.from else dto.to
        }

        // Copies the file for the uri in the caller's coroutine, so a failure reaches it.
        private fun resolveFile(model: MessagingViewModel, uri: Uri): File =
            model.fileUtil.copyUriToFile(uri)

        internal suspend fun buildFileMessageBody(
            model: MessagingViewModel,
            chatSession: ChatMessageState,
            userId: String,
            chatResponse: ChatResponseDto?
        ): SendMessageFileBody? {
            AppLogger.log("File to send: ${chatSession.fileTypeToSend.name}")
            // In every file branch, groupId is the other participant's id or "", chatUniqueId
            // falls back to "", and an empty text becomes null. NONE yields no body.
            return when (chatSession.fileTypeToSend) {
                MessageFileTypes.Video -> {
                    // Each file is resolved one after another.
                    val files = chatSession.mediaUris.map { resolveFile(model, it) }
                    SendMessageFileBody(
                        from = userId,
                        groupId = chatResponse?.let { getOtherParticipant(it, userId)?._id } ?: "",
                        chatUniqueId = chatResponse?._id ?: "",
                        message = chatSession.message.ifEmpty { null },
                        fileType = MessageFileTypes.Video.fileTypeName,
                        file = files
                    )
                }

                MessageFileTypes.Document -> {
                    // Copies the files in order. A failed copy reaches the caller.
                    val files = chatSession.mediaUris.map { model.fileUtil.copyUriToFile(it) }
                    SendMessageFileBody(
                        from = userId,
                        groupId = chatResponse?.let { getOtherParticipant(it, userId)?._id } ?: "",
                        chatUniqueId = chatResponse?._id ?: "",
                        message = chatSession.message.ifEmpty { null },
                        fileType = MessageFileTypes.Document.fileTypeName,
                        file = files
                    )
                }

                MessageFileTypes.Image -> {
                    // Reads the uris from the current state and parses each one again. A uri that
                    // fails to parse throws at the !!.
                    val uris = model.state.value.mediaUris.map { AppUtils.parseUri(it.toString())!! }
                    // Keeps only the compressed files, in the same order as the uris.
                    val files = prepareImages(model, uris).map { it.file }
                    SendMessageFileBody(
                        from = userId,
                        groupId = chatResponse?.let { getOtherParticipant(it, userId)?._id } ?: "",
                        chatUniqueId = chatResponse?._id ?: "",
                        message = chatSession.message.ifEmpty { null },
                        fileType = MessageFileTypes.Image.fileTypeName,
                        file = files
                    )
                }

                MessageFileTypes.NONE -> null
            }
        }
    }
}
