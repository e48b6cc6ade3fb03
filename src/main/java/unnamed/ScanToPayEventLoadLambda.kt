/*
 * Loads scan-to-pay details for one event date as a restartable suspend lambda. The first entry
 * takes the repository from the view model's scan-to-pay use case and wraps the details block in a
 * flow run on the IO dispatcher. It then collects that flow into a state updater bound to the same
 * view model.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_SUPER_CLASS")

package unnamed

import com.app.tripitacaandroidapplication.features.traveller.scan_to_pay.ScanToPayViewModel
import com.app.tripitacaandroidapplication.network.domain.models.event.EventDate
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
import kotlin.coroutines.jvm.internal.SuspendLambda

class ScanToPayEventLoadLambda(
    val viewModel: ScanToPayViewModel,
    val eventDate: EventDate,
    completion: Continuation<Any?>?
) : SuspendLambda(2, completion), Function2<Any?, Any?, Any?> {
    /**
     * 0 means not started and 1 means suspended in collection; other values are rejected on
     * resume.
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
        val useCase = viewModel.scanToPayUseCase
        val repository = useCase.repository
        val flow = FlowUtils.flowWithContext(DispatcherProvider.io, ScanToPayDetailsFlowBlock(repository, eventDate, null))
        val collector = ScanToPayStateUpdater(viewModel, null)
        // This is recorded before collecting, so a suspended collection resumes into the label-1
        // branch. That branch only rethrows a failure and returns Unit.
        label = 1
        return if (FlowCollectors.collect(flow, collector, this) === COROUTINE_SUSPENDED) {
            COROUTINE_SUSPENDED
        } else {
            Unit
        }
    }

    /**
     * Copies only the view model and event date into a new instance tied to the given completion.
     */
    override fun create(value: Any?, completion: Continuation<*>): Continuation<Any?> {
        return ScanToPayEventLoadLambda(viewModel, eventDate, completion as Continuation<Any?>)
    }

    override fun invoke(p1: Any?, p2: Any?): Any? =
        (create(p1, p2 as Continuation<*>) as ScanToPayEventLoadLambda).invokeSuspend(Result.success(Unit))
}
