package unnamed

/**
 * The get trips pending transactions use case over its repository.
 */
class GetTripsPendingTransactionsUseCase(val repository: GetTripsPendingTransactionsRepository)
