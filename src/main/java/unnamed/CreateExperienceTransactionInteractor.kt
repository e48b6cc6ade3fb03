package unnamed

/**
 * The create experience transaction use case over its repository.
 */
class CreateExperienceTransactionInteractor(val repository: CreateExperienceTransactionRepository)
