/*
 * Keeps the suspension state for HttpFetcher.fetch. Its fields hold values saved across a
 * suspension, and invokeSuspend stores the result, sets the sign bit of flags and passes this
 * object back to owner.fetch.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_SUPER_CLASS")

package unnamed

import kotlin.coroutines.jvm.internal.ContinuationImpl

class HttpFetcherContinuation(
    @JvmField val owner: HttpFetcher,
    completion: ContinuationImpl?
) : ContinuationImpl(completion) {

    @JvmField
    var holder: HttpFetcher? = null

    @JvmField
    var flow: FlowSource? = null

    @JvmField
    var first: Any? = null

    var result: Result<Any?> = Result.success(null)

    @JvmField
    var flags: Int = 0

    override fun invokeSuspend(result: Result<Any?>): Any? {
        this.result = result
        flags = flags or Int.MIN_VALUE
        return owner.fetch(this)
    }
}
