package unnamed

/**
 * The get offers from host use case over its repository.
 */
class GetOffersFromHostUseCase(val repository: OffersRepository)
