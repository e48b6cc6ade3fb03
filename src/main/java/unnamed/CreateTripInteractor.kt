package unnamed

/**
 * The create trip use case over its repository.
 */
class CreateTripInteractor(val repository: CreateTripRepository)
