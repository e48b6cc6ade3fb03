/*
 * Resumes a suspended source.process call: invokeSuspend stores the incoming value in result, sets
 * label's sign bit and re-enters process with this object, whose cursor, item and step fields hold
 * process's locals across suspension.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_SUPER_CLASS")

package unnamed

import kotlin.coroutines.jvm.internal.ContinuationImpl
import kotlinx.coroutines.flow.Flow

/*
State machine for DataFlow.process
 */
class FlowSuspendContinuation(
    val source: Flow,
    continuation: ContinuationImpl?
) : ContinuationImpl(continuation) {

    // Spilled locals
    var cursor: Flow? = null
    var item: FlowItem? = null
    var step: FlowStep? = null
    var result: Any? = null
    var label: Int = 0

    override fun invokeSuspend(kotlinThis: Result<Any?>): Any? {
        this.result = kotlinThis.value
        label = label or Int.MIN_VALUE
        return source.process(null, this)
    }
}
