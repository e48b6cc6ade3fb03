package unnamed

/**
 * The check event use case over its repository.
 */
class CheckEventUseCase(val repository: EventsRepository)
