/*
 * Continuation that resumes PageLoader.loadPage. It stores the resume result, sets the sign bit of
 * label so loadPage can tell it is being resumed, and calls loadPage again with itself.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_SUPER_CLASS")

package unnamed

import kotlin.coroutines.jvm.internal.ContinuationImpl

class LoadPageContinuation(
    val loader: PageLoader,
    completion: ContinuationImpl,
) : ContinuationImpl(completion) {
    var savedLoader: PageLoader? = null
    var result: Result<Any?> = Result.success(null)
    var label = 0

    override fun invokeSuspend(result: Result<Any?>): Any? {
        this.result = result
        // Mark the continuation as resumed before re-entering the state machine
        this.label = this.label or Int.MIN_VALUE
        return loader.loadPage(this)
    }
}
