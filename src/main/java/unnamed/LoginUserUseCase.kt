package unnamed

/**
 * The login user use case over its repository.
 */
class LoginUserUseCase(val repository: LoginUserRepository)
