package unnamed

/**
 * The create event use case over its repository.
 */
class CreateEventUseCase(val repository: EventsRepository)
