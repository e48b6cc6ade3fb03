/*
 * Drives the resumption of a suspended flow.collect call: each resume stores its outcome in
 * result, marks label and then calls collect again, passing this same continuation object back in.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_SUPER_CLASS")

package unnamed

import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
import kotlin.coroutines.jvm.internal.ContinuationImpl

class CollectContinuation4(
    val flow: SourceFlow,
    completion: Continuation<Any?>?,
) : ContinuationImpl(completion) {
    var result: Result<Any?> = Result.success(null)
    var label: Int = 0

    public override fun invokeSuspend(invoke: Result<Any?>): Any? {
        this.result = invoke
        // sign bit tells collect that it is being resumed
        this.label = this.label or Int.MIN_VALUE
        return flow.collect(null, this)
    }

}
