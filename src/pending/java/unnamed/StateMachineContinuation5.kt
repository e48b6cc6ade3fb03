/*
 * Resumes a suspended owner.execute call. invokeSuspend saves the incoming value in result, sets
 * label's sign bit and re-enters execute with this object, returning whatever execute returns.
 * layoutState, block and action hold execute's locals between suspensions.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_SUPER_CLASS")

package unnamed

import kotlin.coroutines.jvm.internal.ContinuationImpl

/*
State machine for SuspendRunner.execute
 */
class StateMachineContinuation5(
    val owner: SuspendRunner,
    continuation: ContinuationImpl?
) : ContinuationImpl(continuation) {

    // Spilled locals
    var layoutState: SuspendRunner? = null
    var block: RunnerScope? = null
    var action: Function2<*, *, *>? = null
    var result: Any? = null
    var label: Int = 0

    @Suppress("UNCHECKED_CAST")
    override fun invokeSuspend(kotlinThis: Result<Any?>): Any? {
        this.result = kotlinThis.value
        label = label or Int.MIN_VALUE
        return owner.execute(null, null, this) as Any?
    }
}
