package unnamed

import kotlinx.coroutines.flow.Flow

/**
 * The payment methods use case over its repository: the user's saved payment methods, as a request
 * flow.
 */
class PaymentMethodsUseCase(val repository: PaymentMethodsRepository) {
    operator fun invoke(userId: String): Flow<Any?> = NetworkUtils.collectDeferred(DispatcherProvider.io) {
        repository.apiService.getUserPaymentMethods(userId).map { it.toPaymentMethods() }
    }
}
