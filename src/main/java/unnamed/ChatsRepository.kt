package unnamed

import com.app.tripitacaandroidapplication.network.data.local.dao.ChatListDao

/**
 * The chats stored on the device (the chat-list table).
 */
class ChatsRepository(val chatListDao: ChatListDao) {
    suspend fun deleteAllChats() = chatListDao.deleteAllChats()
}
