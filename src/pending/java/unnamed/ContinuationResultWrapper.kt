/*
 * Resumes a suspended auth repository call: it stores the result, sets the sign bit of label and
 * calls execute again with itself as the continuation.
 */
@file:Suppress("EXPOSED_SUPER_CLASS")

package unnamed

import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
import kotlin.coroutines.jvm.internal.ContinuationImpl

class ContinuationResultWrapper(
    private val owner: AuthRepository,
    impl: ContinuationImpl
) : ContinuationImpl(impl){
    var result: Any? = null
    var label: Int = 0

    override fun invokeSuspend(result: Result<Any?>): Any? {
        this.result = result
        this.label = label or Int.MIN_VALUE
        return owner.execute(null, null, null, this)
                .let{

                    // The suspension marker passes through; other values are wrapped as success.
                    if (it === COROUTINE_SUSPENDED) it
                    else Result.success(it)
                }

    }
}
