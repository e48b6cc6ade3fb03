package unnamed

/**
 * The get host special offers use case; the app's graph builds it without a repository.
 */
class GetHostSpecialOffersUseCase
