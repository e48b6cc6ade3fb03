/*
 * Stores the suspended locals of ProcessOwner.process between resumptions. When resumed, it
 * records the result, sets the top bit of signState and calls process again with itself as the
 * continuation.
 */
@file:Suppress("EXPOSED_SUPER_CLASS", "INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package unnamed

import kotlin.coroutines.jvm.internal.ContinuationImpl
import kotlin.jvm.internal.Ref

class ProcessStateContinuation(
    val processStep: ProcessOwner,
    completion: ContinuationImpl
) : ContinuationImpl(completion) {
    var current: Any? = null
    var previous: Any? = null
    var payload: Any? = null
    var resultRef: Ref.ObjectRef<Any?>? = null
    var step: ProcessStep? = null
    var result: Any? = null
    var signState: Int = 0

    override fun invokeSuspend(
        result2: Result<Any?>
    ): Any? {
        this.result = result2
        this.signState = this.signState or Int.MIN_VALUE
        return processStep.process(null, this)
    }

}
