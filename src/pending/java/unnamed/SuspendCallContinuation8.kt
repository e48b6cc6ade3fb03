/*
 * Continuation frame for SuspendCalls.awaitValue that holds an object ref, a subscriber and the
 * last result; each resume stores the result, sets the sign bit of label and calls awaitValue
 * again with null and this frame.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_SUPER_CLASS")

package unnamed

import kotlin.coroutines.Continuation
import kotlin.coroutines.jvm.internal.ContinuationImpl
import kotlin.jvm.internal.Ref

class SuspendCallContinuation8(
    completion: Continuation<*>?
    ) : ContinuationImpl(completion as Continuation<Any?>?) {
    var objectRef: Ref.ObjectRef<Any?>? = null

    var subscriber: OnSubscriber? = null

    // Held as Result so the field keeps the raw resumed value
    var result: Result<Any?> = Result.success(null)

    var label = 0

    override fun invokeSuspend(result: Result<Any?>): Any? {
        this.result = result
        label = label or Int.MIN_VALUE
        return SuspendCalls.awaitValue(null, this)
    }

}
