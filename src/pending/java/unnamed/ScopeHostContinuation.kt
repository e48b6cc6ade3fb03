/*
 * Continuation for ScopeHostFunction.handle. It keeps the ProducerScope across suspension in
 * scope, and invokeSuspend stores the result, flags label's sign bit and calls handle again with
 * itself.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_SUPER_CLASS")

package unnamed

import kotlin.coroutines.jvm.internal.ContinuationImpl
import kotlinx.coroutines.channels.ProducerScope

class ScopeHostContinuation(
    val host: ScopeHostFunction,
    continuation: ContinuationImpl?
) :
    ContinuationImpl(continuation) {
    var scope: ProducerScope<Any?>? = null
    var result: Result<Any?> = Result.success(null)
    var label = 0
    public override fun invokeSuspend(data: Result<Any?>): Any? {
        this.result = data
        this.label = this.label or Int.MIN_VALUE
        return host.handle(null, this)
    }
}
