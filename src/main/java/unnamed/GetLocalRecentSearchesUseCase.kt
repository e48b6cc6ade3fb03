package unnamed

/**
 * The get local recent searches use case; the app's graph builds it without a repository.
 */
class GetLocalRecentSearchesUseCase
