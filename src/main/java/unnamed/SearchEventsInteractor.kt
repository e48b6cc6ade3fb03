package unnamed

/**
 * The search events use case; the app's graph builds it without a repository.
 */
class SearchEventsInteractor
