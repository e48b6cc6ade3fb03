package unnamed

/**
 * The search events use case over its repository.
 */
class SearchEventsUseCase(val repository: SearchEventsRepository)
