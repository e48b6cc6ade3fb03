package unnamed

/**
 * The login use case; the app's graph builds it without a repository.
 */
class LoginUseCase
