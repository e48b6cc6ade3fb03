package unnamed

/**
 * The get wish listed items use case over its repository.
 */
class GetWishListedItemsUseCase(val repository: GetWishListedItemsRepository)
