/*
 * Keeps state for a suspended OffersPreloadLambdaFlow.emit call. Each resume stores the result,
 * sets label's sign bit, and calls emit again with a null value and this continuation.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_SUPER_CLASS")

package unnamed

import kotlin.coroutines.Continuation
import kotlin.coroutines.jvm.internal.ContinuationImpl

class FlowEmitContinuation(
    val flow: OffersPreloadLambdaFlow,
    completion: Continuation<Any?>?
) : ContinuationImpl(completion) {
    var value: Any? = null
    var owner: OffersPreloadLambdaFlow? = null

    public override fun invokeSuspend(result: Result<Any?>): Any? {
        this.result = result
        label = label or Int.MIN_VALUE

        return flow.emit(null, this)
    }

    var result: Result<Any?> = Result.success(null)
    var label = 0
}
