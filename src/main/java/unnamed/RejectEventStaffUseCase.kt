package unnamed

/**
 * The reject event staff use case; the app's graph builds it without a repository.
 */
class RejectEventStaffUseCase
