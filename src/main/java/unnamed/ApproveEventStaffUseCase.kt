package unnamed

/**
 * The approve event staff use case; the app's graph builds it without a repository.
 */
class ApproveEventStaffUseCase
