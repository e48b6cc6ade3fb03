// ContinuationImpl and Result.value are internal to the standard library.
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package unnamed

import kotlin.coroutines.Continuation
import kotlin.coroutines.jvm.internal.ContinuationImpl

/**
 * Continuation for a suspend call on owner that re-enters withTimeout when resumed.
 */
internal class RetryingContinuation(
    val owner: PointerInputScopeImpl,
    impl: Continuation<Any?>?
) : ContinuationImpl(impl) {

    /**
     * Fields live on the continuation so they survive suspension.
     */
    var callback: TransactionCallback? = null
    var result: Any? = null
    var flags: Int = 0

    override fun invokeSuspend(o: Result<Any?>): Any? {
        // Keeps the raw result value, as compiled continuations do.
        result = o.value
        // Setting the sign bit marks the call as resumed so the callee continues instead of
        // starting over.
        flags = flags or Int.MIN_VALUE
        // Passes itself as the continuation, so each resume runs this call again.
        return owner.withTimeout(
            0L,
            null,
            this
        )
    }
}
