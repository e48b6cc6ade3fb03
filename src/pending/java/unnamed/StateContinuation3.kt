/*
 * Resumes a suspended awaitInput call: on resume it stores the result, marks itself as resumed and
 * calls FlowCollectors.awaitInput again with itself.
 */
@file:Suppress("EXPOSED_SUPER_CLASS")

package unnamed

import kotlin.coroutines.Continuation
import kotlin.coroutines.jvm.internal.ContinuationImpl

class StateContinuation3(
    completion: Continuation<Any?>?,
) : ContinuationImpl(completion) {

    var holder: PointerScope? = null

    var result: Any? = null

    var stateBits: Int = 0

    override fun invokeSuspend(result: Result<Any?>): Any? {

        this.result = result

        // sign bit marks the continuation as resumed
        stateBits = stateBits or Int.MIN_VALUE
        return FlowCollectors.awaitInput(null, this)
    }
}
