package unnamed

/**
 * The use case that clears the stored recent searches, over its repository.
 */
class DeleteLocalRecentSearchesUseCase(val repository: DeleteLocalRecentSearchesRepository)
