package unnamed

/**
 * The wish use case over its repository.
 */
class WishUseCase(val repository: WishRepository)
