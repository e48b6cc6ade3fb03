/*
 * Resumption object for owner.animateZoom. When resumed it stores the result in savedResult, sets
 * label's top bit with Int.MIN_VALUE, and calls animateZoom again with null, 0f, null and itself.
 */
@file:Suppress("EXPOSED_SUPER_CLASS")

package unnamed

import kotlin.coroutines.jvm.internal.ContinuationImpl

class CopyResultContinuation(
    val owner: ZoomController,
    completion: ContinuationImpl
) : ContinuationImpl(completion) {
    var savedResult: Any? = null
    var label = 0

    override fun invokeSuspend(result: Result<Any?>): Any? {
        savedResult = result
        label = label or Int.MIN_VALUE
        return owner.animateZoom(null, 0f, null, this)
    }
}
