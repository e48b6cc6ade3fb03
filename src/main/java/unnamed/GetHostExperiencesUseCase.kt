package unnamed

/**
 * The get host experiences use case; the app's graph builds it without a repository.
 */
class GetHostExperiencesUseCase
