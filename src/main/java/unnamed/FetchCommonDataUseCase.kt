package unnamed

/**
 * The fetch common data use case over its repository.
 */
class FetchCommonDataUseCase(val repository: CommonRepository)
