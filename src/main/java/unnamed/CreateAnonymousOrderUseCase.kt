package unnamed

/**
 * The create anonymous order use case over its repository.
 */
class CreateAnonymousOrderUseCase(val repository: CreateAnonymousOrderRepository)
