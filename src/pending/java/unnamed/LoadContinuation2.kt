/*
 * Holds the saved state of a suspended LoadSource.load call and re-enters load on the same
 * LoadSource when resumed.
 */
@file:Suppress("EXPOSED_SUPER_CLASS")

package unnamed

import kotlin.coroutines.Continuation
import kotlin.coroutines.jvm.internal.ContinuationImpl

class LoadContinuation2(
    thisRef: LoadSource,
    continuation: Continuation<Any?>?) : ContinuationImpl(continuation) {
    var state1: Any? = null
    var state2: Any? = null
    var state3: Any? = null
    var state4: Any? = null
    var state5: Any? = null
    var state6: Any? = null
    var state7: Any? = null
    var entry: LoadEntry? = null
    var label: Int = 0
    var result: Any? = null
    val instance = thisRef

    override fun invokeSuspend(results: Result<Any?>): Any? {
        this.result = results
        // Sets the sign bit while keeping the low bits, so label 2 becomes Int.MIN_VALUE or 2,
        // that is -2147483646, before load runs again with this object.
        label = label or Int.MIN_VALUE
        return instance.load(this)
    }
}
