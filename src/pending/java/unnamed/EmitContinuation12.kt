/*
 * Resumes by storing the outcome, then calls emit on content with a null value and itself.
 */
@file:Suppress("EXPOSED_SUPER_CLASS")

package unnamed

import kotlin.coroutines.Continuation
import kotlin.coroutines.jvm.internal.ContinuationImpl

class EmitContinuation12(
    private val content: g10,
    continuation: Continuation<Any?>?,
) : ContinuationImpl(continuation) {         // emit continuation
    var result: Any? = null
    var label: Int = 0

    override fun invokeSuspend(result: Result<Any?>): Any? {
        this.result = result
        // Sets the sign bit of label before re-entering emit with this continuation.
        this.label = label or Int.MIN_VALUE
        return this.content.emit(null, this)
    }
}
