/*
 * Holds the suspended state for a call to owner.animate, with fields that keep the owner, a float
 * reference and the result across suspension. On resume, invokeSuspend stores the result, sets the
 * top bit of labelBits and re-enters animate with this continuation.
 */
@file:Suppress("EXPOSED_SUPER_CLASS")

package unnamed

import kotlin.coroutines.jvm.internal.ContinuationImpl
import kotlin.jvm.internal.Ref

class SuspendContinuation3(
    val owner: SuspendStateOwner,
    completion: ContinuationImpl
) : ContinuationImpl(completion) {

    var savedOwner: SuspendStateOwner? = null
    var scaleRef: Ref.FloatRef? = null
    var savedResult: Any? = null
    var labelBits = 0

    public override fun invokeSuspend(result: Result<Any?>): Any? {
        savedResult = result
        labelBits = labelBits or Int.MIN_VALUE
        return owner.animate(null, null, 0, 0f, false, this)
    }
}
