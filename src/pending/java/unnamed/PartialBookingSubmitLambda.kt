/*
 * Coroutine body that builds a flow by passing DispatcherProvider.background and a
 * CreatePartialTransactionBlock over the use case's repository and body to FlowBuilders.build. It
 * then collects that flow through SharedKt.collectWith into a PartialTransactionResultLambda
 * holding the view model and body. create copies the captured view model and body into a new
 * instance, ignoring its first argument; invoke starts that instance at label 0. Label 1 handles
 * the resume after collectWith suspends.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_SUPER_CLASS")

package unnamed

import com.app.tripitacaandroidapplication.features.traveller.listings.viewmodels.PartialBookingViewModel
import com.app.tripitacaandroidapplication.network.domain.models.requestbody.PartialTransactionBody
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.CoroutineSingletons
import kotlin.coroutines.jvm.internal.SuspendLambda

/**
 * Runs the partial transaction request for [body] and collects its flow.
 */
class PartialBookingSubmitLambda(val viewModel: PartialBookingViewModel,
                                 val body: PartialTransactionBody,
                                 continuation: Continuation<Any?>?) :
    SuspendLambda(2, continuation), Function2<Any?, Any?, Any?> {
    var label: Int = 0

    @Suppress("UNCHECKED_CAST")
    override fun create(theObject: Any?, continuation: Continuation<*>): Continuation<Unit> {
        return PartialBookingSubmitLambda(viewModel, body, continuation as Continuation<Any?>)
    }

    override fun invoke(p1: Any?, p2: Any?): Any? {
        return (create(p1 as CoroutineScope, p2 as Continuation<*>) as PartialBookingSubmitLambda)
            .invokeSuspend(Result.success(Unit))
    }

    override fun invokeSuspend(p1: Result<Any?>): Any? {
        val suspended = CoroutineSingletons.COROUTINE_SUSPENDED
        when (this.label) {
            0 -> {
                p1.getOrThrow()
                val viewModel = viewModel
                // The repository is read from the view model's use case once, when the body
                // starts, and the flow keeps that instance for this run.
                val useCase = viewModel.createPartialTransactionUseCase
                val repository = useCase.repository
                val flow = FlowBuilders.build(
                    DispatcherProvider.background,
                    CreatePartialTransactionBlock(repository, body, null)
                )
                val flowCollector = PartialTransactionResultLambda(viewModel, body, null)
                // Set before collecting so a resume after suspension enters state 1 instead of
                // building a second flow.
                this.label = 1
                if (SharedKt.collectWith(flow, flowCollector, this) === suspended) {
                    return suspended
                }
            }

            1 -> {
                // A failure passed to resume is rethrown here; otherwise the body ends with Unit.
                p1.getOrThrow()
            }

            else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
        }
        return Unit
    }
}
