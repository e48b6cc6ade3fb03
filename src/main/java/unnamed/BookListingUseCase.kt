package unnamed

/**
 * The book listing use case; the app's graph builds it without a repository.
 */
class BookListingUseCase
