/*
 * Continuation for a suspending call on CoroutineScopeWrapper: on resume it stores the result,
 * sets the sign bit of label to mark the call as a resumption rather than a fresh start, and
 * re-enters outer.execute with itself.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_SUPER_CLASS")

package unnamed

import androidx.compose.ui.text.font.Font
import kotlin.coroutines.jvm.internal.ContinuationImpl

class OwnerSuspendContinuation(
    val outer: CoroutineScopeWrapper,
    impl: ContinuationImpl?,
) : ContinuationImpl(impl) {

    var owner: CoroutineScopeWrapper? = null
    var fontFamily: Font? = null
    var state: Result<Any?> = Result.success(null)
    var label: Int = 0

    override fun invokeSuspend(result: Result<Any?>): Any? {
        state = result
        label = label or Int.MIN_VALUE
        return outer.execute(null, this)
    }
}
