/*
 * Continuation for IndexedFlowCollector.emit. invokeSuspend stores the resumed result, sets the
 * sign bit of label, and calls emit again with itself, so emit can tell a resumption from a fresh
 * call.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_SUPER_CLASS")

package unnamed

import kotlin.coroutines.Continuation
import kotlin.coroutines.jvm.internal.ContinuationImpl

class IndexedFlowCollectorContinuation(
    val collector: IndexedFlowCollector,
    continuation: Continuation<Any?>) :
    ContinuationImpl(continuation) {
    var result: Result<Any?> = Result.success(null)
    var label = 0
    public override fun invokeSuspend(data: Result<Any?>): Any? {
        this.result = data
        this.label = this.label or Int.MIN_VALUE
        return collector.emit(null as Any?, this)
    }
}
