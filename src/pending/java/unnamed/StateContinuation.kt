@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_SUPER_CLASS")

package unnamed

import kotlin.coroutines.jvm.internal.ContinuationImpl

class StateContinuation(
    val outer: CoroutineSource,
    completion: ContinuationImpl,
) : ContinuationImpl(completion) {

    // Raw result handed back on resumption; starts out as null.
    var result: Result<Any?> = Result.success(null)

    // Resumption label; the sign bit marks a resumed call.
    var mask: Int = 0

    // Locals kept across suspension by CoroutineSource.run.
    var source: CoroutineSource? = null
    var value: SourceValue? = null

    /**
     * Stores the resumed result and sets the sign bit on the label before re-entering run, so run
     * can tell a resumption from a fresh call.
     */
    override fun invokeSuspend(result: Result<Any?>): Any? {
        this.result = result
        mask = mask or Int.MIN_VALUE
        return outer.run(this)
    }
}
