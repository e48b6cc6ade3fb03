package unnamed

/**
 * The create trip use case over its repository.
 */
class CreateTripUseCase(val repository: CreateTripRepository)
