package unnamed

/**
 * The create experience transaction use case over its repository.
 */
class CreateExperienceTransactionUseCase(val repository: CreateExperienceTransactionRepository)
