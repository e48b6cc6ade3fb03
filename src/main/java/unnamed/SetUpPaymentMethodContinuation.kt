/*
 * A suspend function object: each invoke asks the repository's API service to set up a payment
 * method for paymentId with the given methods.
 */
package unnamed

import com.app.tripitacaandroidapplication.network.domain.models.payment_methods.PaymentMethods

class SetUpPaymentMethodContinuation(
    val setter: SetUpPaymentMethodRepository,
    val paymentId: String,
    val methods: PaymentMethods
) : suspend () -> Any? {
    override suspend fun invoke(): Any? {
        val setUpPaymentMethodResp = setter.apiService.setUpAPaymentMethod(paymentId, methods)
        // The raw response is converted with toPaymentMethods, and that converted value is the
        // function's result.
        return setUpPaymentMethodResp.toPaymentMethods()
    }
}
