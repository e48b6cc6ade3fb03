/*
 * Builds a flow from the payment methods repository's api on the background dispatcher, then
 * collects it with a PaymentMethodsCollector bound to the same view model.
 */
package unnamed

import com.app.tripitacaandroidapplication.features.traveller.profile.viewmodels.PaymentMethodsViewModel

class PaymentMethodsLoadingLambda(
    val paymentMethodsViewModel: PaymentMethodsViewModel,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        val api = paymentMethodsViewModel.paymentMethodsRepository.api
        // The api is read once here and captured by the flow block.
        val flow = FlowFactory.create(DispatcherProvider.background, PaymentMethodsFlowBlock(api, null))
        FlowCollectors.collectWith(flow, PaymentMethodsCollector(paymentMethodsViewModel, null))
    }
}
