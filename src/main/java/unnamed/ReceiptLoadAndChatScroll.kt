package unnamed

import com.app.tripitacaandroidapplication.features.traveller.notifications.ReceiptViewModel
import androidx.compose.runtime.MutableState
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.flow.Flow

// Project code that waiting files call and no file holds, written from those calls and wired to
// the build's own requests and blocks: the receipt's load (ReceiptCollectLambda and
// StateFlowCollector's kind 13) and the chat list's jump to its last message.

/**
 * A payment transaction's details for the receipt, as a flow of Resource: loading, then the
 * transaction (the payment-details request and its mapping, PaymentDetailsFetcher, over the
 * transaction repository's API service), or the request's error, on the IO dispatcher.
 */
fun fetchPaymentDetails(repository: CreatePartialTransactionRepository, transactionId: String): Flow<Any?> =
    NetworkUtils.collectDeferred(Dispatchers.IO, PaymentDetailsFetcher(BusinessApiHolder(repository.apiService), transactionId))

/** The receipt's request state, as the receipt's collector (StateFlowCollector kind 13) names it. */
val ReceiptViewModel.state get() = receiptState

/**
 * The chat list's jump to its last message once it holds more than five (TrimHistoryLambda's block,
 * over the list's state and the chat's state), as LaunchInScopeLambda2 runs it in the screen's scope.
 */
suspend fun LazyListState.trimHistory(state: MutableState<*>) =
    coroutineScope { TrimHistoryLambda(this@trimHistory, state).invoke(this) }
