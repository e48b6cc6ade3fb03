package unnamed

/**
 * The get cancelled trips use case over its repository.
 */
class GetCancelledTripsUseCase(val repository: GetCancelledTripsRepository)
