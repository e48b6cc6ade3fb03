package unnamed

import com.app.tripitacaandroidapplication.network.domain.models.payment_methods.PaymentMethods
import kotlinx.coroutines.flow.Flow

/**
 * The set up payment method use case over its repository: saves a payment method for the user, as
 * a request flow whose success is the saved method (also an error when no method is given).
 */
class SetUpPaymentMethodUseCase(val repository: SetUpPaymentMethodRepository) {
    operator fun invoke(methods: PaymentMethods?, userId: String): Flow<Any?> = NetworkUtils.collectDeferred(DispatcherProvider.io) {
        repository.apiService.setUpAPaymentMethod(userId, requireNotNull(methods) { "No payment method given" }).toPaymentMethods()
    }
}
