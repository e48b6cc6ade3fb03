/*
 * The suppressions let this class extend the internal ContinuationImpl. On each resume,
 * invokeSuspend saves the value and marks stateFlags before handing itself back to handle.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_SUPER_CLASS")

package unnamed

import kotlin.coroutines.jvm.internal.ContinuationImpl

// Continuation of SuspendingHandler.handle: keeps the resume result and re-enters the call.
class ContinuationWrapper2(
    val owner: SuspendingHandler,
    completion: ContinuationImpl,
) : ContinuationImpl(completion) {
    var result: Any? = null
    var stateFlags: Int = 0

    public override fun invokeSuspend(output: Result<Any?>): Any? {
        this.result = output.value
        // Int.MIN_VALUE sets only the top bit, so any other bits already in stateFlags are kept.
        this.stateFlags = this.stateFlags or Int.MIN_VALUE
        return owner.handle(null, this)
    }
}
