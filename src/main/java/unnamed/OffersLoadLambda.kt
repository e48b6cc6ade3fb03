/*
 * Loads one offer as a restartable suspend lambda. On first entry it takes the repository from the
 * view model's offer use case. It then builds a flow that runs the offer details block on the IO
 * dispatcher and collects that flow into a collector bound to the same view model. The label field
 * records where execution stopped, so a later resume skips the load and only finishes.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_SUPER_CLASS")

package unnamed

import com.app.tripitacaandroidapplication.features.traveller.offers.viewmodels.OffersViewModel
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn
import kotlin.coroutines.jvm.internal.SuspendLambda

/**
 * Suspend lambda that loads one offer by its id, for the user, and passes each emitted result to
 * the offers view model (OffersViewModel.updateOfferStatus's job).
 */
class OffersLoadLambda(
    val viewModel: OffersViewModel,
    val offerId: String,
    val userId: String?,
    completion: Continuation<Any?>?
) : SuspendLambda(2, completion), Function2<Any?, Any?, Any?> {
    /**
     * 0 means not started and 1 means suspended inside collection; any other value makes a resume
     * throw.
     */
    var label = 0

    override fun invokeSuspend(result: Result<Any?>): Any? {
        if (label != 0) {
            if (label != 1) {
                throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
            }
            result.getOrThrow()
            return Unit
        }
        result.getOrThrow()
        val useCase = viewModel.getOfferByIdUseCase
        val repository = useCase.repository
        val flow = NetworkUtils.collectDeferred(DispatcherProvider.io, OfferDetailsFlowBlock(repository, offerId, userId))
        val collector = OfferResultCollector(viewModel)
        // This is set before collecting, so a suspended collection resumes into the label-1 branch
        // instead of starting a second load.
        label = 1
        return if ((suspend { FlowUtils.collectWith<Resource<*>>(flow) { collector.emit(it) } }).startCoroutineUninterceptedOrReturn(this) === COROUTINE_SUSPENDED) {
            COROUTINE_SUSPENDED
        } else {
            Unit
        }
    }

    /**
     * Each invocation gets its own instance carrying the same offer and user ids.
     */
    override fun create(value: Any?, completion: Continuation<*>): Continuation<Any?> {
        return OffersLoadLambda(viewModel, offerId, userId, completion as Continuation<Any?>)
    }

    /**
     * Each call builds a fresh instance through create and starts it with a Unit result.
     */
    override fun invoke(p1: Any?, p2: Any?): Any? =
        (create(p1, p2 as Continuation<*>) as OffersLoadLambda).invokeSuspend(Result.success(Unit))
}
