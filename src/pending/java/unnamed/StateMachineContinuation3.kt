/*
 * Keeps the locals of SuspendingUseCase.execute across suspension points. Each resume stores the
 * Result, sets the sign bit of label without touching its lower bits, and re-enters execute with
 * nulls for the other arguments and itself as the continuation.
 */
@file:Suppress("EXPOSED_SUPER_CLASS")

package unnamed

import kotlin.coroutines.jvm.internal.ContinuationImpl
import kotlin.jvm.internal.Ref

class StateMachineContinuation3(
    val useCase: SuspendingUseCase,
    completion: ContinuationImpl
) : ContinuationImpl(completion) {
    var item: SuspendingUseCase? = null
    var hubScope: HostScope? = null
    var pendingValue: Any? = null
    var currentValue: Any? = null
    var collectedRef: Ref.ObjectRef<Any?>? = null
    var pendingRef: Ref.ObjectRef<Any?>? = null
    var latestRef: Ref.ObjectRef<Any?>? = null
    var outcomeRef: Ref.ObjectRef<Any?>? = null

    var result: Any? = null
    var label: Int = 0

    override fun invokeSuspend(result2: Result<Any?>): Any? {
        this.result = result2
        this.label = this.label or Int.MIN_VALUE
        return SuspendingUseCase.execute(useCase, null, null, null, null, this)
    }
}
