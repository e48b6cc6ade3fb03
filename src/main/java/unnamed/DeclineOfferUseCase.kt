package unnamed

/**
 * The decline offer use case over its repository.
 */
class DeclineOfferUseCase(val repository: DeclineOfferRepository)
