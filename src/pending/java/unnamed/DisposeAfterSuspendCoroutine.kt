/*
 * Runs as a suspend block that waits for waiter to process request and then disposes handle, using
 * label to resume at the right step.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "UNCHECKED_CAST", "EXPOSED_SUPER_CLASS")

package unnamed

import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
import kotlin.coroutines.jvm.internal.SuspendLambda

class DisposeAfterSuspendCoroutine(
    val waiter: ComponentContentSpec,
    val request: Resource<*>,
    val handle: DisposableHandle?,
    continuation: Continuation<Any?>?,
) : SuspendLambda(2, continuation), Function2<Any?, Any?, Any?> {
    var label = 0

    override fun create(value: Any?, completion: Continuation<*>): Continuation<Unit> {
        return DisposeAfterSuspendCoroutine(waiter, request, handle, completion as Continuation<Any?>)
    }

    override fun invoke(p1: Any?, p2: Any?): Any? {
        return (create(p1 as CoroutineScope, p2 as Continuation<*>) as DisposeAfterSuspendCoroutine).invokeSuspend(Result.success(Unit))
    }

    public override fun invokeSuspend(result: Result<Any?>): Any? {
        val coroutineSuspended = COROUTINE_SUSPENDED
        when (label) {
            0 -> {
                result.throwOnFailure()
                // label is set before the call so that a later resume enters case 1. If process
                // returns COROUTINE_SUSPENDED, the block returns it and continues from there.
                label = 1
                if (waiter.process(request, this) === coroutineSuspended) return coroutineSuspended
            }

            // A failed resume rethrows here, so handle is not disposed when processing fails.
            1 -> result.throwOnFailure()
            else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
        }
        // This is reached either right after a process call that did not suspend or after
        // resumption. A null handle skips disposal.
        handle?.dispose()
        return Unit
    }
}
