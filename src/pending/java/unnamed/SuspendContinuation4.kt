@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package unnamed

import kotlin.coroutines.jvm.internal.ContinuationImpl

internal class SuspendContinuation4(private val owner: ProcessStep, completion: ContinuationImpl?): ContinuationImpl(completion) {

    var step: ProcessStep? = null

    var result: Any? = null

    var label: Int = 0

    /**
     * Stores the resumed result and re-enters process() with this continuation holding its saved
     * step and label.
     */
    override fun invokeSuspend(result: Result<Any?>): Any? {
        this.result = result
        // The sign bit tells process() that it is being resumed with this continuation
        label = label or Int.MIN_VALUE
        return owner.process(this)
    }
}
