/*
 * Continuation state for the owner's saveUserDetails call. Each resumption stores the incoming
 * result, flags the label and re-enters saveUserDetails with itself.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_SUPER_CLASS")

package unnamed

import androidx.lifecycle.ViewModel
import kotlin.Result
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
import kotlin.coroutines.jvm.internal.ContinuationImpl

class SuspendInvokeContinuation(
    val owner: ViewModel<LoginState, LoginEvent, LoginViewModel.LoginContract.LoginEffect>,
    continuation: ContinuationImpl?
) : ContinuationImpl(continuation) {
    var result: Result<Any?> = Result.success(null)
    var label: Int = 0

    override fun invokeSuspend(result: Result<Any?>): Any? {
        this.result = result
        // The sign bit marks the call as a resumption
        label = label or Int.MIN_VALUE
        val outcome = owner.saveUserDetails(null, this)
        // COROUTINE_SUSPENDED is passed straight up so the caller suspends too. Any other value is
        // wrapped in a Result.
        if (outcome === COROUTINE_SUSPENDED) {
            return outcome
        }
        return Result<Any?>(outcome)
    }
}
