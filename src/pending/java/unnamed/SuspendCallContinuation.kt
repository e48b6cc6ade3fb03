/*
 * Holds what StepRunner.execute keeps across suspension: the last result, the label and the saved
 * block.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_SUPER_CLASS")

package unnamed

import kotlin.coroutines.jvm.internal.ContinuationImpl

// Continuation of StepRunner.execute; extends the standard library's internal continuation base.
class SuspendCallContinuation(
    val outer: StepRunner,
    completion: ContinuationImpl
) : ContinuationImpl(completion) {
    var result: Result<Any?> = Result.success(null)
    var label: Int = 0
    var block: (() -> Any?)? = null

    override fun invokeSuspend(result: Result<Any?>): Any? {
        this.result = result
        // Sets the sign bit of label while keeping its lower bits, then re-enters execute with
        // this object.
        label = label or Int.MIN_VALUE
        return outer.execute<Any?>(null, this)
    }
}
