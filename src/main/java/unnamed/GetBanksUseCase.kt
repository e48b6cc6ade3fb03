package unnamed

/**
 * The get banks use case over its repository.
 */
class GetBanksUseCase(val repository: GetBanksRepository)
