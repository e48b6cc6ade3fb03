package unnamed

/**
 * The add event use case over its repository.
 */
class AddEventUseCase(val repository: EventsRepository)
