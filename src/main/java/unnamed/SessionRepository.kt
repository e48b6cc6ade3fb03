package unnamed

/**
 * The session use case; the app's graph builds it without a repository.
 */
class SessionRepository
