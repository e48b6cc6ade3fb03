package unnamed

/**
 * The get made offers use case over its repository.
 */
class GetMadeOffersUseCase(val repository: GetMadeOffersRepository)
