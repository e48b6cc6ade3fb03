package unnamed

/**
 * The get wish list offers use case; the app's graph builds it without a repository.
 */
class GetWishListOffersUseCase
