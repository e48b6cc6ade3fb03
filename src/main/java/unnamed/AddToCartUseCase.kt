package unnamed

/**
 * The add to cart use case over its repository.
 */
class AddToCartUseCase(val repository: AddToCartRepository)
