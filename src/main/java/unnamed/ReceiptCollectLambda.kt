/*
 * Streams payment details for the query from the model's transaction repository, suspending while
 * a StateFlowCollector receives each emitted value.
 */
package unnamed

import com.app.tripitacaandroidapplication.features.traveller.notifications.ReceiptViewModel

class ReceiptCollectLambda(private val model: ReceiptViewModel, private val query: String) {

    suspend fun collect() {
        val detailsFlow = fetchPaymentDetails(model.transactionRepository, query)
        val collector = StateFlowCollector(model, 13)
        detailsFlow.collect(collector)
    }
}
