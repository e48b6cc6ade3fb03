package unnamed

/** The chat list's use case, over ChatsRepository. */
class ChatsUseCase(val repository: ChatsRepository)
