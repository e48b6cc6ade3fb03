/*
 * Suspension state for RetryTask.execute. invokeSuspend stores the resumed result, sets label's
 * sign bit and calls execute again with this object.
 */
@file:Suppress("EXPOSED_SUPER_CLASS")

package unnamed

import kotlin.coroutines.jvm.internal.ContinuationImpl

class RetryContinuation3(val owner: RetryTask, completion: ContinuationImpl?) : ContinuationImpl(completion) {
    @JvmField
    var result: Any? = null

    @JvmField
    var label = 0

    @JvmField
    var ref: RetryTask? = null
    override fun invokeSuspend(`$result`: Result<Any?>): Any? {
        this.result = `$result`
        this.label = label or Int.MIN_VALUE
        return owner.execute(this)
    }
}
