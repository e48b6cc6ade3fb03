/*
 * Buys airtime by building a flow on the default dispatcher from the model's use-case repository
 * and the request body, then collecting every emission into an updater bound to the same model.
 */
package unnamed

import com.app.tripitacaandroidapplication.features.traveller.wallet.viewModels.SendMoneyViewModel
import com.app.tripitacaandroidapplication.network.domain.models.requestbody.BuyAirtimeBody

class BuyAirtimeSuspendLambda(
    val model: SendMoneyViewModel,
    val body: BuyAirtimeBody,
) {
    suspend fun invokeSuspend() {
        val b = model.buyAirtimeUseCase
        val flow =
            FlowFactory.create(DispatcherProvider.default, AirtimeRequestLambda(b.repository, body, null))
        val em =
            SendMoneyResultUpdater(model, null)
        FlowRunner.collectAll(flow, em)
    }
}
