package unnamed

/**
 * The get triply details use case over its repository.
 */
class GetTriplyDetailsUseCase(val repository: TriplyDetailsRepository)
