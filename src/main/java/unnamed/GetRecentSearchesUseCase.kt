package unnamed

/**
 * The recent searches use case over its repository.
 */
class GetRecentSearchesUseCase(val repository: GetRecentSearchesRepository)
