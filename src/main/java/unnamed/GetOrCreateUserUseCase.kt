package unnamed

/**
 * The get or create user use case; the app's graph builds it without a repository.
 */
class GetOrCreateUserUseCase
