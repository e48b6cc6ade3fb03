/*
 * Continuation frame that, on resume, stores the result, marks label and re-enters owner.proceed
 * with itself.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_SUPER_CLASS")

package unnamed

import kotlin.coroutines.jvm.internal.ContinuationImpl

class SuspendContinuation(
    private val owner: SuspendingTask,
    impl: ContinuationImpl
) : ContinuationImpl(impl) {
    @JvmField
    var savedTask: SuspendingTask? = null
    @JvmField
    var result: Any? = null
    var label: Int = 0

    override fun invokeSuspend(result: Result<Any?>): Any? {
        this.result = result
        // Sets the sign bit and keeps the low bits, so a label of 1 becomes Int.MIN_VALUE or 1.
        this.label = this.label or Int.MIN_VALUE
        return owner.proceed(this)
    }
}
