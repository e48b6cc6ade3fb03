/*
 * Continuation frame for SwipeStateHolder.runStep, whose fields keep locals and the resume result
 * across a suspension. invokeSuspend stores the outcome and sets the sign bit of labelBits. It
 * then calls runStep again, passing itself so the step can continue.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_SUPER_CLASS")

package unnamed

import kotlin.coroutines.jvm.internal.ContinuationImpl

class SuspendCallContinuation6(
    @JvmField val owner: SwipeStateHolder?,
    completion: ContinuationImpl?
) : ContinuationImpl(completion) {
    @JvmField
    var stateHolder : SwipeStateHolder? = null
    @JvmField
    var savedItem : SwipeItem? = null
    @JvmField
    var swipeResult : SwipeResultHolder? = null
    @JvmField
    var result : Any? = null
    @JvmField
    var labelBits : Int = 0

    public override fun invokeSuspend(outcome : Result<Any?>) : Any? {
        result = outcome.value
        // Sign bit marks the call as a resumption
        val label : Int = labelBits or Integer.MIN_VALUE
        labelBits = label
        return SwipeStateHolder.runStep(owner, null, this)
    }
}
