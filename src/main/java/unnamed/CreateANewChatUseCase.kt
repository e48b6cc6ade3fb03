package unnamed

/**
 * The create a new chat use case over its repository.
 */
class CreateANewChatUseCase(val repository: CreateANewChatRepository)
