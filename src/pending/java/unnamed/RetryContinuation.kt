/*
 * Resumes PreferencesRepository.retry with this continuation after a suspension, storing the
 * resumed value and setting the sign bit of stateLabel (label 2 becomes -2147483646) before the
 * call.
 */
@file:Suppress("EXPOSED_SUPER_CLASS")

package unnamed

import kotlin.Result
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
import kotlin.coroutines.jvm.internal.ContinuationImpl

class RetryContinuation(
    owner: PreferencesRepository,
    completion: ContinuationImpl
) : ContinuationImpl(completion) {
    private val owner: PreferencesRepository = owner
    var result: Any? = null
    var stateLabel: Int = 0

    override fun invokeSuspend(value: Result<Any?>): Any? {
        result = value
        stateLabel = stateLabel or Int.MIN_VALUE
        val retryResult = owner.retry(null, this)
        // The suspension marker is passed back untouched so the caller suspends too, and any other
        // value is wrapped in Result.success.
        return if (retryResult === COROUTINE_SUSPENDED) retryResult else Result.success(retryResult)
    }
}
