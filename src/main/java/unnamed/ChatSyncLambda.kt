/*
 * Takes one snapshot of the cached chats and reports it to the collector as loading, then swaps
 * the cache for the server's list and streams the cache as the final status. The chat DAO is the
 * shared state: every status after loading is read from its flow rather than from the network
 * response, so later writes to it still reach the collector.
 */
package unnamed

import com.app.tripitacaandroidapplication.network.data.local.dao.ChatListDao
import com.app.tripitacaandroidapplication.network.data.local.entities.chats.ChatsResponseEntity
import com.app.tripitacaandroidapplication.network.data.remote.MessagingApi
import com.app.tripitacaandroidapplication.network.data.remote.dto.messaging.ChatResponseJsonDto
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.emitAll
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.map

// Emits the cached chats as loading, refreshes them from the server after a short delay,
// then keeps emitting the local chats as success (or as error if the refresh failed).
suspend fun syncChats(
    collector: FlowCollector<MessagingSyncStatus<List<ChatsResponseEntity>?>>,
    repository: MessagingDependencies,
    userId: String,
    authToken: String,
    forceSync: Boolean
) {
    val chatListDao: ChatListDao = repository.chatListDao
    // first() reads only the current rows; nulls are dropped so Loading carries non-null entries.
    val local: List<ChatsResponseEntity> = chatListDao.getAllLocalChatsAsFLow()
        .map { chats -> chats.filterNotNull() }
        .first()
    collector.emit(MessagingSyncStatus.Loading(local))
    val status: Flow<MessagingSyncStatus<List<ChatsResponseEntity>?>> = try {
        delay(1000)
        val messagingApi: MessagingApi = repository.messagingApi
        val entities: List<ChatsResponseEntity> = messagingApi.getUserMessages(userId, authToken)
            .map { dto: ChatResponseJsonDto ->
                ModelMappers.toChatsResponseEntity(dto.toChatResponse())
            }
        // Mapping of every DTO finishes before this call, so a mapping failure leaves the old
        // cache untouched.
        chatListDao.deleteAndInsertChats(entities)
        chatListDao.getAllLocalChatsAsFLow()
            .map { chats -> chats.filterNotNull() }
            .map { MessagingSyncStatus.Success(it) }
    } catch (throwable: Throwable) {
        // Error still carries the cached chats, so callers get the previous list alongside the
        // throwable.
        chatListDao.getAllLocalChatsAsFLow()
            .map { chats -> chats.filterNotNull() }
            .map { MessagingSyncStatus.Error(it, throwable) }
    }
    // Suspends while the DAO flow is collected and returns only when that flow completes.
    collector.emitAll(status)
}
