package unnamed

/**
 * The chat sync's status as syncChats (ChatSyncLambda) emits it: the chats stored locally while
 * loading, the refreshed chats on success, or the local chats with the failure's cause on error.
 */
sealed class MessagingSyncStatus<out T>(val data: T) {
    class Loading<T>(data: T) : MessagingSyncStatus<T>(data)
    class Success<T>(data: T) : MessagingSyncStatus<T>(data)
    class Error<T>(data: T, val throwable: Throwable) : MessagingSyncStatus<T>(data)
}
