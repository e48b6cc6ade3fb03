/*
 * Resumes PagerLayoutState.runLayout: each resumption stores the result, sets the sign bit of
 * flags and calls runLayout again with this continuation. The suppressions let it extend the
 * internal ContinuationImpl.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_SUPER_CLASS")

package unnamed

import kotlin.coroutines.jvm.internal.ContinuationImpl

// Holds the suspended state of PagerLayoutState.runLayout between resumptions.
class ResumableMessageContinuation(
    val pagerState: PagerLayoutState,
    impl: ContinuationImpl?
) : ContinuationImpl(impl) {
    var layout: PagerLayoutState? = null
    var holder: CallbackHolder2? = null
    var callback: ((Any?, Any?) -> Any?)? = null
    var result: Any? = null
    var flags: Int = 0

    override fun invokeSuspend(result: Result<Any?>): Any? {
        this.result = result
        // For example, flags 0 becomes Int.MIN_VALUE, and the lower bits are kept.
        flags = flags or Int.MIN_VALUE
        return PagerLayoutState.runLayout(pagerState, null, null, this)
    }
}
