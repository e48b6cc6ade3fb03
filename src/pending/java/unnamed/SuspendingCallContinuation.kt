/*
 * Carries state across a suspension of RequestHelper.execute. invokeSuspend stores the resume
 * Result wrapper unchanged, marks resultLabel, and re-enters execute with a null first argument
 * and this continuation.
 */
@file:Suppress("EXPOSED_SUPER_CLASS")

package unnamed

import kotlin.coroutines.Continuation
import kotlin.coroutines.jvm.internal.ContinuationImpl

class SuspendingCallContinuation(completion: Continuation<Any?>?): ContinuationImpl(completion) {

    public var requestScope: RequestScope? = null

    var result: Any? = null

    var resultLabel: Int = 0

    public override fun invokeSuspend(result: Result<Any?>): Any? {
        this.result = result
        // Flags the continuation as resumed before re-entering the call
        resultLabel = resultLabel or Int.MIN_VALUE
        return RequestHelper.execute(null, this)
    }
}
