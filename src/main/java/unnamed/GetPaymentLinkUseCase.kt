package unnamed

/**
 * The get payment link use case over its repository.
 */
class GetPaymentLinkUseCase(val repository: GetPaymentLinkRepository)
