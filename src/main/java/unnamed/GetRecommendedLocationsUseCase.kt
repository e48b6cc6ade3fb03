package unnamed

/**
 * The get recommended locations use case over its repository.
 */
class GetRecommendedLocationsUseCase(val repository: GetRecommendedLocationsRepository)
