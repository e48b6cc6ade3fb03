/*
 * Resumes PageScroller.process after suspension: stores the result, sets the top bit of label and
 * calls process again with itself as continuation.
 */
@file:Suppress("EXPOSED_SUPER_CLASS")

package unnamed

import kotlin.coroutines.jvm.internal.ContinuationImpl

class RetryContinuation4(val owner: PageScroller, impl: ContinuationImpl?) : ContinuationImpl(impl) {
    var result: kotlin.Any? = null
    var label: kotlin.Int = 0
    override fun invokeSuspend(value: Result<kotlin.Any?>): kotlin.Any? {
        result = value
        label = label or Int.MIN_VALUE
        return owner.process(null, 0.0f, this)
    }
}
