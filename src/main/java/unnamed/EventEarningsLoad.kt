package unnamed

import com.app.tripitacaandroidapplication.features.traveller.affiliate.AffiliateViewModel
import com.app.tripitacaandroidapplication.network.domain.models.event_earnings.EventEarnings
import kotlin.coroutines.Continuation
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn

/**
 * The pieces of the first commit's earnings load (SubmitReferralSuspendLambda) that no file holds:
 * the flow of a request's block run on the dispatcher given; the request (loading, then the
 * affiliate's earnings from the event for their referral code, GET /payment/event/earnings through
 * EventEarningsFetcher, or the error's message); and the collector of its results, the first
 * commit's AffiliateEarningsUpdater, which keeps them as the view model's earnings.
 */
fun <T> flowOnDispatcher(dispatcher: CoroutineContext, block: suspend FlowCollector<T>.() -> Unit): Flow<T> =
    flow(block).flowOn(dispatcher)

fun ReferralRequestLambda(
    repository: CommonRepository,
    eventId: String,
    referralCode: String,
    continuation: Continuation<*>?
): suspend FlowCollector<Resource<EventEarnings>>.() -> Unit = {
    emitRequest { EventEarningsFetcher(ApiServiceHolder11(repository.apiService), eventId, referralCode).invoke() as EventEarnings }
}

fun ReferralResultLambda(viewModel: AffiliateViewModel, continuation: Continuation<*>?): suspend (Resource<*>) -> Unit =
    { AffiliateEarningsUpdater(viewModel).update(it) }
