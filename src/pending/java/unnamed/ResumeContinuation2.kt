/*
 * Continuation through which ChatSyncController.syncPending resumes. Each resumption records the
 * result, sets label's top bit and calls syncPending again with this object.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_SUPER_CLASS")

package unnamed

import kotlin.coroutines.jvm.internal.ContinuationImpl

class ResumeContinuation2(
    val outer: ChatSyncController,
    completion: ContinuationImpl,
) : ContinuationImpl(completion) {
    var machine: ChatSyncController? = null

    var state: PendingPayment? = null

    var result: Result<Any?>? = null

    var label: Int = 0

    override fun invokeSuspend(result: Result<Any?>): Any? {
        this.result = result
        // The or keeps the lower bits, so label 1 becomes Int.MIN_VALUE + 1.
        this.label = this.label or Int.MIN_VALUE
        return ChatSyncController.syncPending(this.outer, this)
    }

}
