@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_SUPER_CLASS")

package unnamed

import kotlin.coroutines.Continuation
import kotlin.coroutines.jvm.internal.ContinuationImpl

/**
 * Continuation of [ExceptionTrackingCollector.emit]: stores the result and re-enters `emit`.
 */
class CollectorContinuation(
    @JvmField val collector: ExceptionTrackingCollector,
    delegate: Continuation<Any?>?
) :
    ContinuationImpl(delegate) {

    @JvmField
    var savedCollector: ExceptionTrackingCollector? = null

    // Result passed to the most recent resumption
    var result: Result<Any?> = Result.success(null)

    /**
     * Suspension state of emit; the top bit is kept apart from the state number and flags a
     * resumption.
     */
    @JvmField
    var label: Int = 0

    override fun invokeSuspend(result: Result<Any?>): Any? {
        // Store coroutine result
        this.result = result
        // Mark the continuation as resumed
        label = label or Int.MIN_VALUE
        // Re-enters emit with a null value; the stored result and label carry the state.
        return collector.emit(null, this)
    }
}
