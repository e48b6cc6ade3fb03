/*
 * Holds the state for a suspended emit on owner. On resumption it stores the result, sets the sign
 * bit of stateLabel and re-enters owner.emit with itself, so emit can continue from the saved
 * label.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_SUPER_CLASS")

package unnamed

import kotlin.coroutines.Continuation
import kotlin.coroutines.jvm.internal.ContinuationImpl
import kotlinx.coroutines.flow.FlowCollector

class FlowEmitContinuation(
    val owner: FlowCollector<Any?>,
    continuation: Continuation<Any?>
) : ContinuationImpl(continuation) {
    var result: Any? = null
    var stateLabel: Int = 0
    var currentValue: FlowItem? = null

    override fun invokeSuspend(result: Result<Any?>): Any? {
        this.result = result
        // Setting the top bit marks the label as a resumed call rather than a fresh one.
        stateLabel = stateLabel or Int.MIN_VALUE
        return owner.emit(null, this)
    }
}
