/*
 * Holds the state for resuming owner.timedWait. startMillis persists across suspensions, and each
 * resume stores the incoming result and re-enters timedWait.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_SUPER_CLASS")

package unnamed

import kotlin.coroutines.jvm.internal.ContinuationImpl

/** ContinuationImpl that captures the awaited result and calls back into owner.timedWait. */
class TimedSuspendContinuation(
    val owner: CollectContinuation2,
    completion: ContinuationImpl?,
) : ContinuationImpl(completion) {
    var startMillis: Long = 0L
    var result: Result<Any?> = Result.success(null)
    var labelBits: Int = 0

    override fun invokeSuspend(result: Result<Any?>): Any? {
        this.result = result
        // Sets the sign bit of labelBits and leaves the other bits untouched.
        labelBits = labelBits or Int.MIN_VALUE
        // Both time arguments are zero when timedWait is re-entered.
        return owner.timedWait(0L, 0L, this)
    }
}
