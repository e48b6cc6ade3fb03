package unnamed

/**
 * The create partial transaction use case over its repository.
 */
class CreatePartialTransactionUseCase(val repository: CreatePartialTransactionRepository)
