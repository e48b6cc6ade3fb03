package unnamed

/**
 * The get common data use case over its repository.
 */
class GetCommonDataUseCase(val repository: CommonRepository)
