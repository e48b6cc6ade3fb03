/*
 * Resumes a suspended payment.submit call. invokeSuspend stores the incoming value, sets label's
 * sign bit and re-enters submit with this continuation. It passes COROUTINE_SUSPENDED through
 * unchanged and wraps any other return in Result.success.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_SUPER_CLASS")

package unnamed

import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
import kotlin.coroutines.jvm.internal.ContinuationImpl

/*
State machine for PaymentCallbacks.submit
 */
class ResultWrapContinuation(
    val payment: PaymentCallbacks,
    continuation: ContinuationImpl?
) : ContinuationImpl(continuation) {

    // Spilled locals

    var value: Any? = null
    var label: Int = 0

    override fun invokeSuspend(kotlinThis: Result<Any?>): Any? {
        this.value = kotlinThis.value
        label = label or Int.MIN_VALUE
        val result = payment.submit(null, null, this) as Any?
        if (result === COROUTINE_SUSPENDED) return result
        return kotlin.Result.success(result)
    }
}
