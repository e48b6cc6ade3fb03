/*
 * Continuation for SuspendFunctions.execute. On resume it stores the result, flags the label, and
 * calls execute again with a null first argument and itself.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_SUPER_CLASS")

package unnamed

import kotlin.coroutines.Continuation
import kotlin.coroutines.jvm.internal.ContinuationImpl

class SuspendStateContinuation(
    completion: Continuation<Any?>?,
) : ContinuationImpl(completion) {
    var scope: PointerInputScopeImpl? = null
    var result: Any? = null
    var label = 0

    public override fun invokeSuspend(result: Result<Any?>): Any? {
        this.result = result
        // The sign bit marks this call as a resumption
        this.label = label or Int.MIN_VALUE
        return SuspendFunctions.execute(null, this)
    }
}
