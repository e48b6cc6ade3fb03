package unnamed

/**
 * The get day trips use case over its repository.
 */
class GetDayTripsUseCase(val repository: SearchDayTripsRepository)
