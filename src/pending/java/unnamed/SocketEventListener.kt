package unnamed

import com.app.tripitacaandroidapplication.features.chat.new_messaging.MessagingViewModel
import com.app.tripitacaandroidapplication.features.chat.new_messaging.`MessagingViewModel$checkOnlineStatus$1$1$userStatus$1`
import com.app.tripitacaandroidapplication.features.chat.viewmodels.ChatsViewModel
import com.app.tripitacaandroidapplication.features.chat.viewmodels.`ChatsViewModel$getChats$1$chatsListType$1`
import com.app.tripitacaandroidapplication.network.domain.models.messaging.UserOnlineStatus
import com.google.gson.Gson
import java.io.IOException
import java.util.concurrent.TimeoutException

/**
 * Socket callback whose kind chooses the handler: 0 parses a chat list, any other value parses a
 * user online status.
 */
class SocketEventListener(
    val target: BaseViewModel,
    val kind: Int
) : SocketEvent {
    override fun call(vararg args: Any?) {
        when (kind) {
            0 -> {
                val chats = target as ChatsViewModel
                // A null first argument is ignored and leaves the state unchanged.
                if (args[0] != null) {
                    try {
                        val gson = Gson()
                        val type = `ChatsViewModel$getChats$1$chatsListType$1`().type
                        val list = gson.fromJson<List<*>>(args[0].toString(), type)!!
                        // The list is sorted before it is stored, so both the UI state and the
                        // published list see the same order.
                        val list1 = CollectionUtils.toList(CollectionUtils.sortedWith(ChatOrdering(8), list))
                        val state = chats.uiState
                        state.value = ChatsUiState.copyWith(
                            state.value as ChatsUiState, false, null, null, list1, null, null, null, null, 502
                        )
                        chats.chats.publish(list1)
                        AppLogger.instance.debug("CHATS_FETCHED $list")
                    } catch (e: Exception) {
                        // Any parse or update failure is only logged; the UI state keeps its
                        // previous chats.
                        AppLogger.instance.error("ERROR_GETTING_MESSAGES  ${args[0]}")
                    }
                }
            }
            else -> {
                val flow = (target as MessagingViewModel).state
                if (args[0] != null) {
                    try {
                        val gson = Gson()
                        val type = `MessagingViewModel$checkOnlineStatus$1$1$userStatus$1`().type
                        val status = gson.fromJson<UserOnlineStatus?>(args[0].toString(), type)
                        AppLogger.instance.debug("THE ONLINE STATUS FROM SOCKET BE::: $status")
                        // Compare-and-set retry loop, so a concurrent state update is not lost;
                        // the copy is rebuilt from the freshest value on each attempt.
                        do {
                            val value = flow.value
                            // A null status, including JSON null, is treated as offline.
                            val online = status?.isOnline ?: false
                        } while (!flow.compareAndSet(
                                value,
                                ChatMessageState.copyWith(
                                    value as ChatMessageState, null, online, null, null, false, false, null, null,
                                    null, null, null, null, 4093
                                )
                            )
                        )
                    } catch (e: IOException) {
                        // On IO or timeout errors the user is marked offline and the exception
                        // message is stored in the state.
                        do {
                            val value = flow.value
                        } while (!flow.compareAndSet(
                                value,
                                ChatMessageState.copyWith(
                                    value as ChatMessageState, null, false, null, null, false, false, null, e.message,
                                    null, null, null, null, 3967
                                )
                            )
                        )
                    } catch (e: TimeoutException) {
                        do {
                            val value = flow.value
                        } while (!flow.compareAndSet(
                                value,
                                ChatMessageState.copyWith(
                                    value as ChatMessageState, null, false, null, null, false, false, null, e.message,
                                    null, null, null, null, 3967
                                )
                            )
                        )
                    }
                }
            }
        }
    }
}
