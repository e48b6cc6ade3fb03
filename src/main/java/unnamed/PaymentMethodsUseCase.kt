package unnamed

/**
 * The payment methods use case over its repository.
 */
class PaymentMethodsUseCase(val repository: PaymentMethodsRepository)
