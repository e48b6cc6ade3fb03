package unnamed

/**
 * The search packages use case over its repository.
 */
class SearchPackagesUseCase(val repository: SearchPackagesRepository)
