package unnamed

/**
 * The cancel trip use case over its repository.
 */
class CancelTripUseCase(val repository: CancelTripRepository)
