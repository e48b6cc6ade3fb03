/*
 * Suspend lambda that runs controller.runAnimation once and completes with Unit. The
 * CoroutineScope argument is only cast and never kept, and each invoke starts a fresh instance at
 * label 0.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_SUPER_CLASS")

package unnamed

import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
import kotlin.coroutines.jvm.internal.SuspendLambda

class SuspendInvokeLambda(
    val controller: AnimationController2, completion: Continuation<*>?
) : SuspendLambda(2, completion as Continuation<Any?>?), Function2<Any?, Any?, Any?> {

    var label = 0

    /**
     * Only controller is carried over, and the value argument is dropped.
     */
    override fun create(value: Any?, completion: Continuation<*>): Continuation<Unit> =
        SuspendInvokeLambda(controller, completion)

    override fun invoke(p1: Any?, p2: Any?): Any? {
        // A p1 that is not a CoroutineScope throws ClassCastException before anything runs.
        val scoreView = create(p1 as CoroutineScope, p2 as Continuation<*>)
        return (scoreView as SuspendInvokeLambda).invokeSuspend(Result.success(Unit))
    }

    override fun invokeSuspend(result: Result<Any?>): Any? {
        val coroutineSuspended = COROUTINE_SUSPENDED
        when (label) {
            0 -> {
                label = 1
                // Suspension is passed up directly. On resume, label 1 rethrows a failed
                // result and otherwise returns Unit.
                if (controller.runAnimation(this) === coroutineSuspended) return coroutineSuspended
            }
            1 -> { result.getOrThrow() }
            else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
        }
        return Unit
    }
}
