/*
 * Holds the suspended state of an emit call on EmitCollector, so that resuming it calls emit again
 * with this continuation.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_SUPER_CLASS")

package unnamed

import kotlin.coroutines.Continuation
import kotlin.coroutines.jvm.internal.ContinuationImpl

class EmitContinuation(
    @JvmField val owner: EmitCollector,
    continuation: Continuation<Any?>,
) : ContinuationImpl(continuation) {
    @JvmField var result: Any? = null

    @JvmField var label: Int = 0

    override fun invokeSuspend(result: Result<Any?>): Any? {
        this.result = result
        // Sets the top bit of label while keeping its lower bits.
        label = label or Int.MIN_VALUE
        return owner.emit(null, this)
    }
}
