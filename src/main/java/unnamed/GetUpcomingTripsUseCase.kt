package unnamed

/**
 * The get upcoming trips use case over its repository.
 */
class GetUpcomingTripsUseCase(val repository: GetUpcomingTripsRepository)
