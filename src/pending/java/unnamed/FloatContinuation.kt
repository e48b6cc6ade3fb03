/*
 * Holds the saved locals and resume label for a suspended call to DimenConstants.animate. On
 * resume it stores the result and re-enters animate, passing itself as the continuation.
 */
@file:Suppress("EXPOSED_SUPER_CLASS")

package unnamed

import kotlin.coroutines.Continuation
import kotlin.coroutines.jvm.internal.ContinuationImpl
import kotlin.jvm.internal.Ref

class FloatContinuation(completion: Continuation<Any?>?) : ContinuationImpl(completion) {
    var amount: Float = 0f
    var source: Binding? = null
    var amountRef: Ref.FloatRef? = null
    var result: Any? = null
    var label: Int = 0
    override fun invokeSuspend(result: Result<Any?>): Any? {
        this.result = result
        // OR-ing in Integer.MIN_VALUE sets the top bit and keeps the resume point in the low bits.
        this.label = label or Integer.MIN_VALUE
        return DimenConstants.animate(null, 0f, null as Binding?, null, null, this)
    }
}
