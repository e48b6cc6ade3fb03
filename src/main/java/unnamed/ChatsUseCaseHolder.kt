package unnamed

/**
 * What the chats view model is given: the chats use case (its repository clears the stored chats).
 */
class ChatsUseCaseHolder(val useCase: ChatsUseCase)
