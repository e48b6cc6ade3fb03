/*
 * Continuation frame for owner.awaitFor: each resume stores the result, sets the sign bit of label
 * and calls awaitFor again with 0L and this frame.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_SUPER_CLASS")

package unnamed

import kotlin.coroutines.jvm.internal.ContinuationImpl
import kotlin.jvm.internal.Ref

class LongDelayContinuation(
    val owner: SuspendInvoker, completion: ContinuationImpl
) : ContinuationImpl(completion) {
    var longRef: Ref.LongRef? = null

    // Held as Result so the field keeps the raw resumed value
    var result: Result<Any?> = Result.success(null)

    var label = 0

    override fun invokeSuspend(result: Result<Any?>): Any? {
        this.result = result
        label = label or Int.MIN_VALUE
        return owner.awaitFor(0L, this)
    }
}
