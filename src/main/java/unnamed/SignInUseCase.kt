package unnamed

/**
 * The sign in use case over its repository.
 */
class SignInUseCase(val repository: LoginRepository)
