/*
 * A coroutine body that builds the cart request from the checkout state, starts the trip through
 * the payment view model and collects the payment status flow that results.
 */
package unnamed

import com.app.tripitacaandroidapplication.features.traveller.payment.PaymentMethodViewModel
import com.app.tripitacaandroidapplication.network.domain.models.UserDetails

class MpesaPaymentCoroutine(
    val paymentInfo: PaymentMethodViewModel,
    val result: CheckoutPaymentState,
    val userDetails: UserDetails
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        val addToCartBodyInfo = result.toAddToCartBodyInfo()
        val tripFlow = paymentInfo.createTripUseCase.execute(addToCartBodyInfo)
        // Transforms the trip flow with the user's details and collects the payment status.
        val paymentFlow = FlowOperators.transform(tripFlow, PaymentFlowLambda(paymentInfo, userDetails, null))
        // The collector is bound to the same paymentInfo that created the trip flow.
        FlowOperators.collect(paymentFlow, PaymentStatusCollector(paymentInfo, null))
    }


}
