/*
 * Loads a user's payment methods in a suspend step. It builds a flow over the repository's data
 * source and the user id, tied to the io dispatcher, and collects it into a collector that holds
 * the view model.
 */
package unnamed

import com.app.tripitacaandroidapplication.features.traveller.profile.viewmodels.PaymentMethodsViewModel

import kotlin.coroutines.Continuation

class LoadPaymentMethodsJob(private val model: PaymentMethodsViewModel, private val userId: String, continuation: Continuation<Any?>?) : suspend (Any?) -> Any? {
    override suspend fun invoke(p1: Any?): Any? {
        val model = model
        val repository = model.paymentsRepository
        val id = userId
        val dataSource = repository.dataSource
        val flow = FlowFactory.create(DispatcherProvider.io, IoSupport(dataSource, id, null))
        val collector = PaymentMethodsJobCollector(model, null)
        FlowCollectors.collectWith(flow, collector)
        return Unit
    }
}
