// ContinuationImpl is internal to the standard library
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package unnamed

import kotlin.coroutines.jvm.internal.ContinuationImpl

internal class CoroutineStateMachine(
    val outerOwner: CoroutineRepository,
    completion: ContinuationImpl?,
) : ContinuationImpl(completion) {
    var spilledOwner: CoroutineRepository? = null
    var label: Int = 0
    var resumeIndex: Long = 0
    var result: Any? = null

    override fun invokeSuspend(value: Result<Any?>): Any? {
        result = value
        // Stores the resume value first, then sets the sign bit of label while keeping its lower
        // bits. After that, await is re-entered with this same object, so it can read both.
        label = label or Int.MIN_VALUE
        return outerOwner.await(0L, this)
    }
}
