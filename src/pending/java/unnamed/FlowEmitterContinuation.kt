/*
 * Holds the state of a suspended emit into a FlowCollector; on resumption it records the result,
 * flags the label as resumed and calls the collector's emit with null and itself as the
 * continuation.
 */
@file:Suppress("EXPOSED_SUPER_CLASS")

package unnamed

import kotlin.coroutines.Continuation
import kotlin.coroutines.jvm.internal.ContinuationImpl
import kotlinx.coroutines.flow.FlowCollector

class FlowEmitterContinuation(
    val collector: FlowCollector<Any?>,
    completion: Continuation<Any?>?
) : ContinuationImpl(completion) {

    var savedCollector: FlowCollector<Any?>? = null
    var result: Any? = null
    var label = 0
    var savedValue: Any? = null

    override fun invokeSuspend(result: Result<Any?>): Any? {
        this.result = result
        // The sign bit tells the state machine that it is being resumed.
        label = label or Int.MIN_VALUE
        return collector.emit(null, this)
    }
}
