/*
 * Resumption object for owner.emit. When resumed it keeps the result in savedResult, sets label's
 * top bit with Int.MIN_VALUE, and calls emit again with null and itself.
 */
@file:Suppress("EXPOSED_SUPER_CLASS")

package unnamed

import kotlin.coroutines.Continuation
import kotlin.coroutines.jvm.internal.ContinuationImpl
import kotlinx.coroutines.flow.FlowCollector

class EmitContinuation14(
    val owner: FlowCollector,
    completion: Continuation<Any?>
) : ContinuationImpl(completion) {

    var savedResult: Any? = null
    var label = 0

    override fun invokeSuspend(result: Result<Any?>): Any? {
        savedResult = result
        label = label or Int.MIN_VALUE
        return owner.emit(null, this)
    }
}
