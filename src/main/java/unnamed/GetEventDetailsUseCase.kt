package unnamed

/**
 * The get event details use case over its repository.
 */
class GetEventDetailsUseCase(val repository: EventsRepository)
