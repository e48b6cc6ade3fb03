/*
 * Resumes the suspended ZoomController.onPhoneClick call. It records the result and then enters
 * onPhoneClick again with itself as the continuation, and label keeps the point to continue from.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_SUPER_CLASS")

package unnamed

import kotlin.coroutines.jvm.internal.ContinuationImpl

class PriceFetchContinuation(@JvmField val measureNavigation: ZoomController, completion: ContinuationImpl?) : ContinuationImpl(completion) {
    @JvmField
    var onOrientationChange: Any? = null
    @JvmField
    var label: Int = 0

    override fun invokeSuspend(result: Result<Any?>): Any? {
        // Stored unwrapped, the way the suspended function reads it back.
        this.onOrientationChange = result.value
        // OR-ing in the sign bit keeps the lower bits of label, so the stored resume point is
        // preserved.
        this.label = label or Int.MIN_VALUE
        return ZoomController.onPhoneClick(
            measureNavigation,
            null,
            0f,
            0f,
            null,
            this,
        )
    }
}
