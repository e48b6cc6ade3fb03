package unnamed

/**
 * The search day trips use case over its repository.
 */
class SearchDayTripsUseCase(val repository: SearchDayTripsRepository)
