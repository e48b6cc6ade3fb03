package unnamed

/**
 * The transaction use case over its repository.
 */
class TransactionUseCase(val repository: PaymentRepository2)
