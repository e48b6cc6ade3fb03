/*
 * Suspend lambda that, given a PointerInputScope, collects the state flow into a
 * ThrottledCollector built from that scope and 1. invoke creates a fresh instance that holds the
 * scope and starts it at label 0, and a later resume at label 1 ends with Unit.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_SUPER_CLASS")

package unnamed

import androidx.compose.ui.input.pointer.PointerInputScope
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
import kotlin.coroutines.jvm.internal.SuspendLambda
import kotlinx.coroutines.flow.StateFlow

class FlowCollectLambda4(
    val flow: StateFlow, completion: Continuation<*>?
): SuspendLambda(2, completion as Continuation<Any?>?), Function2<Any?, Any?, Any?> {

    var label = 0

    var scope: Any? = null

    /**
     * Each call gets its own instance with the same flow, so the scope stored here never leaks
     * between runs.
     */
    override fun create(value: Any?, completion: Continuation<*>): Continuation<Unit> {
        val coroutineScope = FlowCollectLambda4(flow, completion)
        coroutineScope.scope = value
        return coroutineScope
    }

    override fun invoke(p1: Any?, p2: Any?): Any? {
        val coroutineScope = create(p1 as PointerInputScope, p2 as Continuation<*>)
        return (coroutineScope as FlowCollectLambda4).invokeSuspend(Result.success(Unit))
    }

    override fun invokeSuspend(result: Result<Any?>): Any? {
        val coroutineScope: PointerInputScope
        val coroutineSuspended = COROUTINE_SUSPENDED
        when (label) {
            0 -> {
                coroutineScope = this.scope as PointerInputScope
                label = 1
                flow.collect(ThrottledCollector(coroutineScope, 1), this)
            }
            1 -> {
                // A failed result from the collection is rethrown here instead of completing
                // normally.
                result.getOrThrow()
                return Unit
            }
            else -> {
                // Any label other than 0 or 1 means the frame was resumed without being started.
                throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
            }
        }
        return coroutineSuspended
    }
}
