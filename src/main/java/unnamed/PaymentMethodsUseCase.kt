package unnamed

/**
 * The payment methods use case over its repository: the user's saved payment methods, as a request
 * flow.
 */
class PaymentMethodsUseCase(val repository: PaymentMethodsRepository) {
    operator fun invoke(userId: String): DataFlow<Any?> = NetworkUtils.collectDeferred(DispatcherProvider.io) {
        repository.apiService.getUserPaymentMethods(userId).map { it.toPaymentMethods() }
    }
}
