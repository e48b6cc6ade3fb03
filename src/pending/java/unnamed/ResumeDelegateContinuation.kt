/*
 * Carries a suspended ApiRepositoryImpl.fetchItemByName call forward on resume. It stores the
 * incoming result and re-enters that function with null and this continuation.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_SUPER_CLASS")

package unnamed

import kotlin.Result
import kotlin.coroutines.intrinsics.CoroutineSingletons
import kotlin.coroutines.jvm.internal.ContinuationImpl

class ResumeDelegateContinuation(
    val owner: ApiRepositoryImpl,
    impl: ContinuationImpl?,
) : ContinuationImpl(impl) {

    var result: Result<Any?> = Result.success(null)

    var labelBits: Int = 0

    public override fun invokeSuspend(result: Result<Any?>): Any? {
        this.result = result
        // Flags the call as resumed before re-entering the suspend function.
        labelBits = labelBits or Integer.MIN_VALUE
        val value = owner.fetchItemByName(null, this)
        // If the call suspends again, the marker is returned as it is; otherwise the value is
        // returned wrapped in Result.success.
        if (value == CoroutineSingletons.COROUTINE_SUSPENDED) {
            return value
        }
        return Result.success(value)
    }
}
