/*
 * Holds the resume state for SwitchViewModel.refreshState: invokeSuspend saves the result, sets
 * the sign bit of stateBits and calls refreshState again, passing itself as the continuation.
 */
package unnamed

import kotlin.coroutines.Continuation

internal class SuspendCallContinuation4(
    val owner: SwitchViewModel,
    private val completion: Continuation<Any?>?
) {
    var savedOwner: SwitchViewModel? = null
    var cachedState: SwitchItem? = null
    var result: Any? = null
    var stateBits: Int = 0

    fun invokeSuspend(obj: Any?): Any? {
        this.result = obj
        // Flags the call as resumed before re-entering the suspend function
        this.stateBits = this.stateBits or Integer.MIN_VALUE
        return SwitchViewModel.refreshState(owner, null, this)
    }
}
