package unnamed

import com.app.tripitacaandroidapplication.features.traveller.payment.CardPaymentViewModel
import com.app.tripitacaandroidapplication.network.domain.models.upgrade_ticket_transaction.request.UpgradeTicketTransactionRequest
import kotlin.coroutines.Continuation
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

// Pieces that the card payment's upgrade files call and no file holds, written from their callers.

/**
 * The request flows under the name the card payment's upgrade (submitCardPaymentSuspend) calls them
 * by: `flowIn` is the request's flow (NetworkUtils.collectDeferred: loading, then the result or
 * the error) run on the given dispatcher.
 */
object FlowSources {
    fun flowIn(dispatcher: CoroutineContext, call: (suspend () -> Any?)?): Flow<Any?> =
        NetworkUtils.collectDeferred(dispatcher, call)
}

/**
 * The ticket upgrade's card request as the body of its request flow (submitCardPaymentSuspend):
 * the first commit's UpgradeTicketCoroutine (the upgrade endpoint, its Paystack reply in domain
 * form) over the card payment view model's PaymentApi.
 */
fun UpgradeTicketRequestBlock(
    repository: PaymentApiHolder,
    request: UpgradeTicketTransactionRequest,
    continuation: Continuation<*>?,
): suspend () -> Any? = { UpgradeTicketCoroutine(PaymentRepository(repository.paymentApi), request)() }

/**
 * The collector that the card payment view model's requests hand their results to; its kind 3 (the
 * one submitCardPaymentSuspend builds) is the card payment's result, which the first commit's
 * CardPaymentResultCollector moves into the view model's uiState (loading, the Paystack reply, or
 * the error's message).
 */
class ViewModelCollector(private val model: CardPaymentViewModel, private val kind: Int) : FlowCollector<Any?> {
    override suspend fun emit(value: Any?) {
        when (kind) {
            3 -> CardPaymentResultCollector(model).collect(value as Resource<*>)
            else -> throw IllegalArgumentException("no collector of kind $kind")
        }
    }
}
