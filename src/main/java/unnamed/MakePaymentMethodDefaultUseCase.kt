package unnamed

/**
 * The make payment method default use case; the app's graph builds it without a repository.
 */
class MakePaymentMethodDefaultUseCase
