package unnamed

/**
 * The remove from cart use case over its repository.
 */
class RemoveFromCartUseCase(val repository: RemoveFromCartRepository)
