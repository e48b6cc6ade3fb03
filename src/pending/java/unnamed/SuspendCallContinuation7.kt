@file:Suppress("EXPOSED_SUPER_CLASS")

package unnamed

import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
import kotlin.coroutines.jvm.internal.ContinuationImpl

/**
 * Continuation for a suspending requestResult call on AuthRepository; it keeps the resumed value
 * and a state word.
 */
class SuspendCallContinuation7(
    val owner: AuthRepository,
    impl: ContinuationImpl?
) : ContinuationImpl(impl) {

    var result: Any? = null
    var state:Int = 0

    override fun invokeSuspend(result: Result<Any?>): Any? {
        this.result = result.getOrThrow()
        // Setting the sign bit marks the call as a resumption, so requestResult continues from its
        // saved state and does not start over.
        state = state or Int.MIN_VALUE
        val outcome = owner.requestResult(null, null, this)
        if (outcome === COROUTINE_SUSPENDED) {
            return outcome
        }
        // Any value other than COROUTINE_SUSPENDED is the finished result and is returned as it
        // is.
        return outcome
    }
}
