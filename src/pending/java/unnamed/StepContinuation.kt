/*
 * Holds what FlowSource.runStep keeps across suspension: the last result, the label, and the
 * source, step info, pending item and index it restores.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_SUPER_CLASS")

package unnamed

import kotlin.coroutines.jvm.internal.ContinuationImpl

// Continuation of FlowSource.runStep; extends the standard library's internal continuation base.
class StepContinuation(
    val outer: FlowSource,
    completion: ContinuationImpl
) : ContinuationImpl(completion) {
    var result: Result<Any?> = Result.success(null)
    var label: Int = 0
    var source: FlowSource? = null
    var stepInfo: ConnectivityCheck? = null
    var pendingItem: PendingItem? = null
    var index: Int = 0

    override fun invokeSuspend(result: Result<Any?>): Any? {
        this.result = result
        // Sets the sign bit of label while keeping its lower bits, then re-enters runStep with
        // this object.
        label = label or Int.MIN_VALUE
        return outer.runStep(0, null, this)
    }
}
