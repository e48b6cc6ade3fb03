package unnamed

/**
 * The get offer requests use case over its repository.
 */
class GetOfferRequestsUseCase(val repository: GetOfferRequestsRepository)
