package unnamed

/**
 * The payment use case over its repository.
 */
class PaymentUseCase(val repository: PaymentRepository2)
