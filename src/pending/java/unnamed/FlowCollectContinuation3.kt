@file:Suppress("EXPOSED_SUPER_CLASS")

package unnamed

import kotlin.coroutines.jvm.internal.ContinuationImpl

/**
 * Holds the suspended state of an await call so it can resume from where it stopped.
 */
class FlagHolderContinuation(
    val holder: FlagHolder,
    completion: ContinuationImpl
) : ContinuationImpl(completion) {

    var savedHolder: FlagHolder? = null
    var result: Any? = null
    var label = 0

    override fun invokeSuspend(result: Result<Any?>): Any? {
        this.result = result
        // The sign bit tells the state machine that it is being resumed.
        label = label or Int.MIN_VALUE
        // Re-enters await with this continuation so it resumes at the saved label.
        return holder.await(this)
    }
}
