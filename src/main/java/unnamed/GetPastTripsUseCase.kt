package unnamed

/**
 * The get past trips use case; the app's graph builds it without a repository.
 */
class GetPastTripsUseCase
