package unnamed

/**
 * The get offer by id use case over its repository.
 */
class GetOfferByIdUseCase(val repository: GetOfferByIdRepository)
