package unnamed

/**
 * The review stay use case over its repository.
 */
class ReviewStayUseCase(val repository: ReviewStayRepository)
