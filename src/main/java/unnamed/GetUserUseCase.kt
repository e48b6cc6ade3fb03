package unnamed

/**
 * The get user use case over its repository.
 */
class GetUserUseCase(val repository: GetUserRepository)
