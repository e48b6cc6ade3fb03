/*
 * Keeps the state of ActionState.handle across a suspension so that handle can continue
 * afterwards, with result pointing back to the ActionState that is running. On resume,
 * invokeSuspend stores the outcome, flags resumeState and calls handle again with this object as
 * the continuation.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_SUPER_CLASS")

package unnamed

import kotlin.coroutines.jvm.internal.ContinuationImpl

class ActionStateContinuation(
    result: ActionState,
    continuation: ContinuationImpl?
) : ContinuationImpl(continuation) {
    @JvmField
    var previous: ActionState? = null

    @JvmField
    var resumeResult: Any? = null

    @JvmField
    var resumeState: Int = 0

    @JvmField
    val result: ActionState = result

    public override fun invokeSuspend(outcome: Result<Any?>): Any? {
        resumeResult = outcome.value
        // Setting the sign bit marks this call as a resume rather than a first entry, while the
        // lower bits keep the saved step.
        resumeState = resumeState or Int.MIN_VALUE
        return this.result.handle(null, null, this)
    }
}
