package unnamed

/**
 * The get event bookable dates use case over its repository.
 */
class GetEventBookableDatesUseCase(val repository: GetEventBookableDatesRepository)
