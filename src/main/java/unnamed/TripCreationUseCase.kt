package unnamed

/**
 * The trip creation use case; the app's graph builds it without a repository.
 */
class TripCreationUseCase
