/*
 * Handles socket events for two screens, chosen by kind. Kind 0 parses a JSON array of chats from
 * the first argument, sorts it and publishes it to the chats view model. Any other kind parses a
 * user online status and folds it into the messaging view model's state. Each payload is the first
 * event argument, turned to text before parsing, and a null first argument is ignored. Chat parse
 * failures are only logged, while online-status failures of the three caught types are stored as
 * an error message.
 */
package unnamed

import androidx.lifecycle.ViewModel
import com.app.tripitacaandroidapplication.features.chat.new_messaging.MessagingViewModel
import com.app.tripitacaandroidapplication.features.chat.viewmodels.ChatsViewModel
import com.app.tripitacaandroidapplication.network.domain.models.messaging.ChatResponseDto
import com.app.tripitacaandroidapplication.network.domain.models.messaging.UserOnlineStatus
import com.google.gson.Gson
import com.google.gson.JsonSyntaxException
import com.google.gson.reflect.TypeToken
import io.socket.emitter.Emitter
import java.io.IOException
import java.util.concurrent.TimeoutException

class SocketEventListener(
    val target: ViewModel,
    val kind: Int
) : Emitter.Listener {
    override fun call(vararg args: Any?) {
        when (kind) {
            0 -> {
                val chats = target as ChatsViewModel
                if (args[0] != null) {
                    try {
                        val gson = Gson()
                        // The TypeToken keeps the list's element type at runtime, so Gson builds
                        // ChatResponseDto items rather than untyped maps.
                        val type = object : TypeToken<List<ChatResponseDto>>() {}.type
                        // A null parse result throws here and is caught below, so it is logged as
                        // an error instead of reaching the state.
                        val list = gson.fromJson<List<ChatResponseDto>>(args[0].toString(), type)!!
                        // Sorted once with the shared timestamp comparator, so both state holders
                        // below receive the same order.
                        val list1 = list.sortedWith(SortComparators.chatsByTimestamp).toList()
                        // Written on the main thread, where the screens read it: written from the socket's thread
                        // while the chats' list was reading it, the list kept what it had read and never showed them.
                        chats.viewModelScope.launch { chats.uiState.value = chats.uiState.value.copy(isLoading = false, chats = list1) }
                        chats.chats.value = list1
                        AppLogger.instance.debug("CHATS_FETCHED $list")
                    } catch (e: Exception) {
                        AppLogger.instance.error("ERROR_GETTING_MESSAGES  ${args[0]}")
                    }
                }
            }
            else -> {
                val flow = (target as MessagingViewModel).state
                if (args[0] != null) {
                    try {
                        val gson = Gson()
                        val type = object : TypeToken<UserOnlineStatus?>() {}.type
                        val status = gson.fromJson<UserOnlineStatus?>(args[0].toString(), type)
                        AppLogger.instance.debug("THE ONLINE STATUS FROM SOCKET BE::: $status")
                        // Retries the copy until compareAndSet succeeds, so an update made to the
                        // state between the read and the write is not lost; a null status counts
                        // as offline.
                        do {
                            val value = flow.value
                            val online = status?.isOnline ?: false
                        } while (!flow.compareAndSet(
                                value,
                                value.copy(isOnline = online)
                            )
                        )
                    } catch (e: IOException) {
                        // On IO or timeout errors the exception message is stored in the state.
                        do {
                            val value = flow.value
                        } while (!flow.compareAndSet(
                                value,
                                value.copy(errorMessage = e.message)
                            )
                        )
                    } catch (e: TimeoutException) {
                        do {
                            val value = flow.value
                        } while (!flow.compareAndSet(
                                value,
                                value.copy(errorMessage = e.message)
                            )
                        )
                    } catch (e: JsonSyntaxException) {
                        // Malformed JSON is recorded the same way; exception types other than
                        // these three propagate out of call.
                        do {
                            val value = flow.value
                        } while (!flow.compareAndSet(
                                value,
                                value.copy(errorMessage = e.message)
                            )
                        )
                    }
                }
            }
        }
    }
}
