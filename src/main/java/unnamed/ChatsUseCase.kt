package unnamed

/**
 * The chats use case over the stored chats.
 */
class ChatsUseCase(val repository: ChatsRepository)
