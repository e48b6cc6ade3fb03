/*
 * Keeps the saved locals of SuspendStateOwner.process between suspensions and resumes that
 * function by calling it again with itself.
 */
package unnamed

import kotlin.coroutines.jvm.internal.ContinuationImpl

// Supports the suspend-function state machine emitted for the enclosing function.
@Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_SUPER_CLASS")
class ProcessContinuation(
    @JvmField val owner: SuspendStateOwner,
    completion: ContinuationImpl?
) : ContinuationImpl(completion) {
    @JvmField var request: SuspendStateOwner? = null
    @JvmField var retryCount: ProcessTarget? = null
    @JvmField var progress: Int = 0
    @JvmField var result: Float = 0f
    @JvmField var labelBits: Any? = null
    @JvmField var labelState: Int = 0

    override fun invokeSuspend(outcome: Result<Any?>): Any? {
        labelBits = outcome.value
        // Stores the raw outcome and sets the top bit of labelState before re-entering process
        // with this continuation; the other arguments are always null, 0 and 0.0f.
        labelState = labelState or Int.MIN_VALUE
        return owner.process(null, 0, 0.0f, this)
    }
}
