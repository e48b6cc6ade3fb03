/*
 * Hands a stored pending payment to a launch on the view model's scope and then clears it, so a
 * payment set on viewModel is sent at most once each time it is set.
 */
@file:Suppress("EXPOSED_SUPER_CLASS", "INVISIBLE_REFERENCE", "INVISIBLE_MEMBER")

package unnamed

import kotlin.coroutines.Continuation
import kotlin.coroutines.jvm.internal.SuspendLambda

class FlushPendingLambda(
    private val viewModel: RequestViewModel,
    completion: Continuation<Any?>?
) : SuspendLambda(2, completion), Function2<Any?, Any?, Any?> {

    override fun create(value: Any?, completion: Continuation<*>): Continuation<Unit> =
        FlushPendingLambda(viewModel, completion as Continuation<Any?>) as Continuation<Unit>

    override fun invoke(p1: Any?, p2: Any?): Any? =
        (create(p1, p2 as Continuation<*>) as FlushPendingLambda).invokeSuspend(Result.success(Unit))

    override fun invokeSuspend(result: Result<Any?>): Any? {
        result.getOrThrow()

        val pending = viewModel.pendingPayment
        if (pending != null) {
            val wrapper = PendingPaymentWrapper(pending)
            val spec = viewModel.contentSpec
            if (spec != null) {
                GeometryUtils.launch(
                    viewModel.scope,
                    null,
                    null,
                    PaymentLaunchAction(spec, wrapper, null),
                    3
                )
            }
            // The payment is cleared even when contentSpec is null, in which case it is dropped
            // without being launched. Clearing it after the launch call also keeps a later run
            // from launching it again.
            viewModel.pendingPayment = null
        }
        return Unit
    }
}
