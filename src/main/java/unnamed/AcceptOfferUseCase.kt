package unnamed

/**
 * The accept offer use case over its repository.
 */
class AcceptOfferUseCase(val repository: AcceptOfferRepository)
