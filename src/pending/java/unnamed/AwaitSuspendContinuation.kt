@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_SUPER_CLASS")

package unnamed

import kotlin.coroutines.jvm.internal.ContinuationImpl

/** ContinuationImpl that keeps the saved locals, captures the awaited result and calls back into owner.process. */
class AwaitSuspendContinuation(
    val owner: ProcessStep,
    completion: ContinuationImpl?,
) : ContinuationImpl(completion) {
    /**
     * These two slots keep locals alive across the suspension point.
     */
    var firstSaved: Any? = null
    var secondSaved: Any? = null
    var result: Result<Any?> = Result.success(null)
    var labelBits: Int = 0

    override fun invokeSuspend(result: Result<Any?>): Any? {
        this.result = result
        // Setting the sign bit tells process that it is resuming, not starting fresh.
        labelBits = labelBits or Int.MIN_VALUE
        // process is re-entered with this continuation so it can read result and the saved slots.
        return owner.process(this)
    }
}
