package unnamed

/**
 * The get settlements use case over its repository.
 */
class GetSettlementsUseCase(val repository: PaymentRepository2)
