package unnamed

/**
 * The create facebook user use case; the app's graph builds it without a repository.
 */
class CreateFacebookUserUseCase
