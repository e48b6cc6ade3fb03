/*
 * Keeps the holder reference, collector, result and label of a suspended
 * FlowOperators.collectFirst call. On resumption it stores the incoming result, sets label's top
 * bit and re-enters collectFirst with itself as the continuation.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_SUPER_CLASS")

package unnamed

import kotlin.coroutines.Continuation
import kotlin.coroutines.jvm.internal.ContinuationImpl
import kotlin.jvm.internal.Ref

class StateContinuation4(
    continuation: Continuation<Any?>?
) : ContinuationImpl(continuation) {

    @JvmField
    var holder: Ref.ObjectRef<Any?>? = null

    @JvmField
    var collector: ViewModelFlowCollector? = null

    var result: Result<Any?> = Result.success(null)

    @JvmField
    var label: Int = 0

    override fun invokeSuspend(result: Result<Any?>): Any? {
        this.result = result
        this.label = this.label or Int.MIN_VALUE
        return FlowOperators.collectFirst(null, null, this)
    }
}
