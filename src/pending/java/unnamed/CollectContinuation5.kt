/*
 * Keeps the result, label and in-progress values of a suspended RetryFlow.collect call; on
 * resumption it stores the incoming result, sets label's top bit and calls collect again, passing
 * itself.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_SUPER_CLASS")

package unnamed

import kotlin.coroutines.Continuation
import kotlin.coroutines.jvm.internal.ContinuationImpl

class CollectContinuation5(
    @JvmField val flow: RetryFlow,
    continuation: Continuation<Any?>?
) : ContinuationImpl(continuation) {

    var result: Result<Any?> = Result.success(null)

    @JvmField
    var label: Int = 0

    @JvmField
    var pending: Any? = null

    @JvmField
    var target: CollectTarget? = null

    override fun invokeSuspend(result: Result<Any?>): Any? {
        this.result = result
        label = label or Int.MIN_VALUE
        return flow.collect(null, this)
    }
}
