/*
 * On resumption, stores the incoming result, sets the sign bit of label while keeping its lower
 * bits, and calls awaitResult again with itself as the continuation.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_SUPER_CLASS")

package unnamed

import kotlin.coroutines.Continuation
import kotlin.coroutines.jvm.internal.ContinuationImpl

class LoadPageContinuation(completion: Continuation<Any?>) : ContinuationImpl(completion) {
    var label: Int = 0
    var result: Any? = null

    override fun invokeSuspend(result: Result<Any?>): Any? {
        this@LoadPageContinuation.result = result
        label = label or Integer.MIN_VALUE
        return awaitResult(null, null, this@LoadPageContinuation)
    }
}
