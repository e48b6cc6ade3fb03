/*
 * Socket listener that parses an incoming JSON message list, merges or replaces the view model's
 * messages for the room, then syncs the resulting messages on an IO coroutine in the view model's
 * scope. Loading is cleared whether parsing succeeds or fails, and a null first argument is
 * ignored entirely.
 */
package unnamed

import androidx.lifecycle.viewModelScope
import com.app.tripitacaandroidapplication.features.chat.new_messaging.MessagingViewModel
import com.app.tripitacaandroidapplication.network.domain.models.messaging.MessagesDto
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import io.socket.emitter.Emitter
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class MessagingSocketCallback(
    private val viewModel: MessagingViewModel,
    private val roomId: String,
    private val currentUserId: String,
) : Emitter.Listener {

    override fun call(vararg args: Any?) {
        val state = viewModel.state
        if (args[0] != null) {
            try {
                // The anonymous TypeToken keeps the List<MessagesDto> element type, which erasure
                // would otherwise hide from Gson.
                val messageListType = object : TypeToken<List<MessagesDto>>() {}.type
                val list = Gson()
                    .fromJson<Collection<MessagesDto>>(
                        args[0].toString(),
                        messageListType,
                    ).toMutableList()
                MessagingViewModel.setLoading(viewModel, false)
                // A single message is merged into the existing ones, with incoming entries first,
                // so for a shared _id distinctBy keeps the incoming copy: incoming [A'] with
                // stored [A, B] gives [A', B].
                if (list.size == 1) {
                    state.value.messagesState.mapNotNull { it.message }
                        .filterNot { it in list }
                        .let { likeList ->
                            val allMessages =
                                (list + likeList).distinctBy { it._id }.toCollection(ArrayList())

                            MessagingViewModel.updateMessages(viewModel, allMessages, roomId)
                        }

                } else {
                    // Several messages replace the list unless the first one's text equals the
                    // state's message; an empty list updates nothing.
                    if (list.isNotEmpty() && list.first().text != state.value.message) {
                        MessagingViewModel.updateMessages(viewModel, list.toCollection(ArrayList()), roomId)
                    }
                }

                // State is read again after the update, and the copy is taken before the IO
                // coroutine starts.
                state.value.messagesState.mapNotNull { it.message }
                    .toCollection(ArrayList())
                    .let {
                        viewModel.viewModelScope.launch(Dispatchers.IO) {
                            syncMessages(
                                it,
                                roomId,
                                viewModel,
                                currentUserId,
                            )
                        }
                    }
            } catch (e: Exception) {
                // On a parse or update failure the current messages are still synced, but only
                // when the exception carries a message.
                e.message?.let {
                    state.value.messagesState.mapNotNull { it.message }
                        .toCollection(ArrayList()).let {
                            viewModel.viewModelScope.launch(Dispatchers.IO) {
                                syncMessages(
                                    it,
                                    roomId,
                                    viewModel,
                                    currentUserId,
                                )
                            }
                        }
                }
                MessagingViewModel.setLoading(viewModel, false)
            }
        }
    }
}
