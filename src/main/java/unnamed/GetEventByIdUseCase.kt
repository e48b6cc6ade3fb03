package unnamed

/**
 * The get event by id use case over its repository.
 */
class GetEventByIdUseCase(val repository: GetEventByIdRepository)
