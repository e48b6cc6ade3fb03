/*
 * Runs as a coroutine body: it sends the chat id with a "messages" event and listens for that
 * chat's own events with a MessagesListener. It then copies the other user's online flag into the
 * view model's UI state and subscribes to that user's status events on the second socket.
 */
package unnamed

import com.app.tripitacaandroidapplication.features.chat.viewmodels.ChatsViewModel
import com.app.tripitacaandroidapplication.network.domain.models.UserDetails
import com.app.tripitacaandroidapplication.network.domain.models.messaging.ChatResponseDto
import io.socket.client.Socket
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.CoroutineScope

class ChatStatusLambda(
    private val socket: Socket,
    private val dto: ChatResponseDto?,
    private val details: UserDetails?,
    private val model: ChatsViewModel,
    private val getMessagesAgain: MutableState<Any?>,
    private val chatId: String,
    private val userDetails: UserDetails?,
    private val state: MutableState<*>,
    private val statusSocket: Socket
) : suspend (CoroutineScope) -> Unit {

    override suspend operator fun invoke(
        p1: CoroutineScope
    ) {
        // Send the chat id with the "messages" event
        socket.emit("messages", *arrayOf(dto?._id ?: ""))

        // Listen for this chat's messages; the listener shares the two holders
        val chatState = state.value as ChatItemsState
        // Empty mutable boxes shared with MessagesListener; nothing here reads them afterwards.
        val firstHolder = Ref.ObjectRef<Any?>()
        val secondHolder = Ref.ObjectRef<Any?>()


        socket.on(
            dto?._id ?: "",
            MessagesListener(model, chatState, firstHolder, secondHolder, dto, socket, chatId)
        )


        val onlineStatus = details?.onlineStatus?.isOnline
        val flow = model.uiState
        val value = flow.value
        // Positional copy: the first field is set to false, the next six to null, and the eighth
        // gets the online flag, which is null when any link in that chain is missing.
        flow.value = value.copy(false, null, null, null, null, null, null, onlineStatus)


        // Without a user id no status subscription is made.
        details?._id?.let { userId ->
            statusSocket.on("status$userId", OnlineStatusListener(model, userId))
        }


        return Unit
    }
}
