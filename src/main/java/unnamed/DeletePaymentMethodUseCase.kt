package unnamed

/**
 * The delete payment method use case; the app's graph builds it without a repository.
 */
class DeletePaymentMethodUseCase
