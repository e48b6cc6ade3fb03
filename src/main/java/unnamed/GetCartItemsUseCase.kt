package unnamed

/**
 * The get cart items use case over its repository.
 */
class GetCartItemsUseCase(val repository: GetCartItemsRepository)
