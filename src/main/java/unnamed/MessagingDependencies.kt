/*
 * Bundles the messaging API, the chat-list DAO and the main API service as constructor properties,
 * with no behavior of its own.
 */
package unnamed

import com.app.tripitacaandroidapplication.network.data.local.dao.ChatListDao
import com.app.tripitacaandroidapplication.network.data.remote.MessagingApi
import com.app.tripitacaandroidapplication.network.data.remote.TripitacaApiService

class MessagingDependencies(
    val messagingApi: MessagingApi,
    val chatListDao: ChatListDao,
    val tripitacaApiService: TripitacaApiService
)
