@file:Suppress("EXPOSED_SUPER_CLASS")

package unnamed

import kotlin.coroutines.Continuation
import kotlin.coroutines.jvm.internal.ContinuationImpl

/** State-machine continuation of the suspending function `androidx.compose.material3.internal.a.a`; re-enters it on resume. */
@Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
class StateSuspendContinuation(
    continuation: Continuation<Any?>?,
) : ContinuationImpl(continuation) {
    /**
     * Holds the resume label; the suspending function reads and updates it.
     */
    var state = 0
    var result: Result<Any?> = Result.success(null)

    /**
     * Stores the outcome and re-enters the function with the resumed flag set so it continues from
     * its saved label.
     */
    public override fun invokeSuspend(result: Result<Any?>): Any? {
        this.result = result
        // the high bit tells the suspending function that it is being resumed
        state = state or Int.MIN_VALUE
        return androidx.compose.material3.internal.a.a(null, null, this)
    }
}
