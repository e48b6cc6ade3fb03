package unnamed

/**
 * The get transactions use case; the app's graph builds it without a repository.
 */
class GetTransactionsUseCase
