/*
 * Resumes a suspended PreferencesRepository.getStringValueOrNull call. It keeps the delivered
 * result, marks labelBits, and calls that function again with null and itself as the continuation.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_SUPER_CLASS")

package unnamed

import kotlin.Result
import kotlin.coroutines.intrinsics.CoroutineSingletons
import kotlin.coroutines.jvm.internal.ContinuationImpl

class ResultResumeContinuation(
    val owner: PreferencesRepository,
    impl: ContinuationImpl?,
) : ContinuationImpl(impl) {

    var result: Result<Any?> = Result.success(null)

    var labelBits: Int = 0

    public override fun invokeSuspend(result: Result<Any?>): Any? {
        this.result = result
        // Flags the call as resumed before re-entering the suspend function.
        labelBits = labelBits or Integer.MIN_VALUE
        val value = owner.getStringValueOrNull(null, this)
        // The suspend marker is returned unwrapped so the caller waits again; any other value is
        // returned inside a successful Result.
        if (value == CoroutineSingletons.COROUTINE_SUSPENDED) {
            return value
        }
        return Result.success(value)
    }
}
