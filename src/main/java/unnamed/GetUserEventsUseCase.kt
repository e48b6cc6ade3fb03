package unnamed

/**
 * The get user events use case over its repository.
 */
class GetUserEventsUseCase(val repository: EventsRepository)
