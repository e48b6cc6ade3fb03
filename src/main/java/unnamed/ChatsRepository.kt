package unnamed

import com.app.tripitacaandroidapplication.network.data.local.dao.ChatListDao

/** The chat list kept in the local database, as the graph builds it. */
class ChatsRepository(val chatListDao: ChatListDao)
