/*
 * Stores the resume result and sets label's sign bit, then calls SelectInstanceUtils.awaitResult
 * again. A suspension marker is passed through unchanged, and any other value is wrapped in
 * ValueResult.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_SUPER_CLASS")

package unnamed

import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
import kotlin.coroutines.jvm.internal.ContinuationImpl

class ResultContinuation(
    val owner: SelectInstanceUtils,
    completion: ContinuationImpl
) : ContinuationImpl(completion) {
    var result: Any? = null
    var label: Int = 0

    override fun invokeSuspend(result: Result<Any?>): Any? {
        this.result = result
        // Marks the continuation as resumed
        label = label or Int.MIN_VALUE
        val value = SelectInstanceUtils.awaitResult(owner, this)
        if (value === COROUTINE_SUSPENDED) {
            return value
        }
        return ValueResult(value)
    }
}
