/*
 * Keeps the working values of a suspending pointer-input routine across its suspension points: a
 * callback, the current pointer change, a long reference, the pointer scope and a velocity pair.
 * When resumed, invokeSuspend records the outcome, sets the sign bit of resumeState and enters
 * ChangedFlags.execute again.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_SUPER_CLASS")

package unnamed

import androidx.compose.ui.input.pointer.PointerInputChange
import kotlin.coroutines.Continuation
import kotlin.coroutines.jvm.internal.ContinuationImpl
import kotlin.jvm.internal.Ref

class ContinuationWrapper3(continuation: Continuation<Any?>?) : ContinuationImpl(continuation) {
    @JvmField
    var result: Function2<*, *, *>? = null

    @JvmField
    var clickEvent: PointerInputChange? = null

    @JvmField
    var callback: Ref.LongRef? = null

    @JvmField
    var pointerScope: PointerScopeHandle? = null

    @JvmField
    var velocityX: Float = 0f

    @JvmField
    var velocityY: Float = 0f

    @JvmField
    var resumeResult: Any? = null

    @JvmField
    var resumeState: Int = 0

    public override fun invokeSuspend(outcome: Result<Any?>): Any? {
        resumeResult = outcome.value
        resumeState = resumeState or Int.MIN_VALUE
        // Besides this object, execute gets only null and zero arguments, so the values it needs
        // on resume come from the fields above.
        return ChangedFlags.execute(null, 0L, 0, null, this)
    }
}
