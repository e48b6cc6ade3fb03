package unnamed

/**
 * The load common data use case over its repository.
 */
class LoadCommonDataUseCase(val repository: CommonRepository)
