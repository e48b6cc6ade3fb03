package unnamed

/**
 * The create booking order use case; the app's graph builds it without a repository.
 */
class CreateBookingOrderUseCase
