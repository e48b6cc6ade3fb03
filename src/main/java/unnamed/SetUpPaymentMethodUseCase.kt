package unnamed

/**
 * The set up payment method use case over its repository.
 */
class SetUpPaymentMethodUseCase(val repository: SetUpPaymentMethodRepository)
