package unnamed

/**
 * The continue with email use case over its repository.
 */
class ContinueWithEmailUseCase(val repository: ContinueWithEmailRepository)
