package unnamed

/**
 * The get events use case over its repository.
 */
class GetEventsUseCase(val repository: SearchEventsRepository)
