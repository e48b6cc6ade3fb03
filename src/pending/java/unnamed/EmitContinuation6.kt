@file:Suppress("EXPOSED_SUPER_CLASS")

package unnamed

import kotlin.coroutines.Continuation
import kotlin.coroutines.jvm.internal.ContinuationImpl

/**
 * Continuation that resumes the collector's emit after it suspends.
 */
class EmitContinuation6(
    private val flowCollector: IndexedFlowCollector,
    completion: Continuation<Any?>?
) : ContinuationImpl(completion) {

    var result: Any? = null
    var label: Int = 0

    override fun invokeSuspend(result: Result<Any?>): Any? {
        this.result = result
        // The sign bit marks the call as a resumption for the collector's state machine.
        label = label or Int.MIN_VALUE
        // Emits null; the collector resumes from its saved label rather than using this value.
        return flowCollector.emit(null, this)
    }
}
