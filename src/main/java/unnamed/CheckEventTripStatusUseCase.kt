package unnamed

/**
 * The check event trip status use case; the app's graph builds it without a repository.
 */
class CheckEventTripStatusUseCase
