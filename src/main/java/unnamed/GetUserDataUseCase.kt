package unnamed

/**
 * The get user data use case; the app's graph builds it without a repository.
 */
class GetUserDataUseCase
