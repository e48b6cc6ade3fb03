@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_SUPER_CLASS")

package unnamed

import com.app.tripitacaandroidapplication.features.traveller.offers.viewmodels.OffersViewModel
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
import kotlin.coroutines.jvm.internal.SuspendLambda

/**
 * Suspend lambda that loads details for one offer of one host and passes each emitted result to
 * the offers view model.
 */
class OffersLoadLambda(
    val viewModel: OffersViewModel,
    val hostId: String,
    val offerId: String,
    completion: Continuation<Any?>?
) : SuspendLambda(2, completion), Function2<Any?, Any?, Any?> {
    var label = 0

    override fun invokeSuspend(result: Result<Any?>): Any? {
        // Label 1 is the resume after collection; any other non-zero label means resume came
        // before invoke.
        if (label != 0) {
            if (label != 1) {
                throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
            }
            result.getOrThrow()
            return Unit
        }
        result.getOrThrow()
        val useCase = viewModel.offerUseCase
        val repository = useCase.repository
        // The repository call runs on the IO dispatcher, while results are collected in the
        // caller's context.
        val flow = FlowUtils.flowWithContext(AppDispatchers.io, OfferDetailsFlowBlock(repository, hostId, offerId, null))
        val collector = OfferResultCollector(viewModel, null)
        // Set before collecting, so that a suspended collect resumes into the finishing branch.
        label = 1
        return if (FlowCollection.collect(flow, collector, this) === COROUTINE_SUSPENDED) {
            COROUTINE_SUSPENDED
        } else {
            Unit
        }
    }

    /**
     * Each invocation gets its own instance carrying the same host and offer ids.
     */
    override fun create(value: Any?, completion: Continuation<*>): Continuation<Any?> {
        return OffersLoadLambda(viewModel, hostId, offerId, completion as Continuation<Any?>)
    }

    override fun invoke(p1: Any?, p2: Any?): Any? =
        (create(p1, p2 as Continuation<*>) as OffersLoadLambda).invokeSuspend(Result.success(Unit))
}
