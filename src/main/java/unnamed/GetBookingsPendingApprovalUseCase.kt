package unnamed

/**
 * The get bookings pending approval use case; the app's graph builds it without a repository.
 */
class GetBookingsPendingApprovalUseCase
