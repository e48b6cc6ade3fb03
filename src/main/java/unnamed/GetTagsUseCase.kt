package unnamed

/**
 * The get tags use case over its repository.
 */
class GetTagsUseCase(val repository: GetTagsRepository)
