package unnamed

import com.app.tripitacaandroidapplication.features.traveller.notifications.ReceiptViewModel
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow

// Project code that the receipt's load (ReceiptCollectLambda and StateFlowCollector's kind 13)
// calls and no file holds, written from those calls and wired to the build's own requests.

/**
 * A payment transaction's details for the receipt, as a flow of Resource: loading, then the
 * transaction (the payment-details request and its mapping, PaymentDetailsFetcher, over the
 * transaction repository's API service), or the request's error, on the IO dispatcher.
 */
fun fetchPaymentDetails(repository: TransactionRepository, transactionId: String): Flow<Any?> =
    NetworkUtils.collectDeferred(Dispatchers.IO, PaymentDetailsFetcher(BusinessApiHolder(repository.apiService), transactionId))

/** The receipt's request state, as the receipt's collector (StateFlowCollector kind 13) names it. */
val ReceiptViewModel.state get() = receiptState
