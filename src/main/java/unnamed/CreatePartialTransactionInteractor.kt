package unnamed

/**
 * The create partial transaction use case over its repository.
 */
class CreatePartialTransactionInteractor(val repository: CreatePartialTransactionRepository)
