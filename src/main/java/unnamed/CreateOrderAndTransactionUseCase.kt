package unnamed

/**
 * The create order and transaction use case over its repository.
 */
class CreateOrderAndTransactionUseCase(val repository: CreateOrderAndTransactionRepository)
