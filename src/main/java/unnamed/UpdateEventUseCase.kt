package unnamed

/**
 * The update event use case over its repository.
 */
class UpdateEventUseCase(val repository: EventsRepository)
