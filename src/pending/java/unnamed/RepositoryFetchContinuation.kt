/*
 * Resumes SyncWorker.fetch. invokeSuspend saves the resume value in result and sets the top bit of
 * stateFlags. It then calls fetch again with owner, this continuation, and null, zero or false for
 * every other argument. No other field is set in this class.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_SUPER_CLASS")

package unnamed

import kotlin.coroutines.jvm.internal.ContinuationImpl

class RepositoryFetchContinuation(
    val owner: SyncWorker,
    completion: ContinuationImpl,
) : ContinuationImpl(completion) {
    var worker: SyncWorker? = null
    var items: List<Any?>? = null
    var first: LoadStates? = null
    var second: LoadStates? = null
    var source: NetworkHolder? = null
    var request: FetchRequest? = null
    var index = 0
    var count = 0
    var flag = false
    var result: Any? = null
    var stateFlags: Int = 0

    public override fun invokeSuspend(output: Result<Any?>): Any? {
        this.result = output.value
        this.stateFlags = this.stateFlags or Int.MIN_VALUE
        return SyncWorker.fetch(owner, null, 0, 0, false, null, null, null, this)
    }
}
