/*
 * Keeps state for a suspended CoroutineScope.performAction call. Each resume stores the result,
 * sets label's sign bit as a flag performAction can test, and calls performAction again with this
 * continuation.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_SUPER_CLASS")

package unnamed

import kotlin.coroutines.Continuation
import kotlin.coroutines.jvm.internal.ContinuationImpl
import kotlinx.coroutines.flow.Flow

class ActionSuspendContinuation(completion: Continuation<Any?>?) : ContinuationImpl(completion) {
    var density: PointerInputHandler? = null
    var scrollableState: Flow? = null
    var changed = false

    public override fun invokeSuspend(result: Result<Any?>): Any? {
        this.result = result
        label = label or Int.MIN_VALUE

        return CoroutineScope.performAction(null, false, null, this)
    }

    var result: Result<Any?> = Result.success(null)
    var label = 0
}
