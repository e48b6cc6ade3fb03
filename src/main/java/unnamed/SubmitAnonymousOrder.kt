/*
 * Starts the anonymous-order use case with the request and collects each state it emits into a
 * PaymentStateUpdater bound to the view model and callback.
 */
package unnamed

import com.app.tripitacaandroidapplication.features.traveller.payment.PaymentMethodViewModel
import com.app.tripitacaandroidapplication.network.domain.models.requestbody.anonymous_pay.AnonymousOrderRequest

suspend fun payAnonymous(vm: PaymentMethodViewModel, request: AnonymousOrderRequest, onResult: PaymentAction) {
    val flow = vm.createAnonymousOrderUseCase.invoke(request)
    flow.collect(PaymentStateUpdater(vm, onResult, null))
}
