package unnamed

/**
 * The get most recent trip use case; the app's graph builds it without a repository.
 */
class GetMostRecentTripUseCase
