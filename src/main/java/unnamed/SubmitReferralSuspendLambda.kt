/*
 * Builds a coroutine body that sends a referral code for an event. The request flow, built from
 * the use case's repository, runs on the IO dispatcher and is collected by a ReferralResultLambda
 * bound to the view model.
 */
package unnamed

import com.app.tripitacaandroidapplication.features.traveller.affiliate.AffiliateViewModel
import unnamed.FlowCollectors.collectWith

fun SubmitReferralSuspendLambda(
    viewModel: AffiliateViewModel,
    eventId: String,
    referralCode: String
): suspend CoroutineScope.() -> Unit = {
    val useCase = viewModel.getEventEarningsUseCase
    val referralFlow = flowOnDispatcher(
        DispatcherProvider.io,
        ReferralRequestLambda(useCase.repository, eventId, referralCode, null)
    )
    FlowCollectors.collectWith(referralFlow, ReferralResultLambda(viewModel, null))
}
