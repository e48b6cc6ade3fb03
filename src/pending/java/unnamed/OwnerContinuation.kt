/*
 * Continuation object for a suspend call made through ContinuationOwner.execute. When resumed, it
 * stores the result, marks its label and calls execute again, passing itself as the continuation.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_SUPER_CLASS")

package unnamed

import kotlin.coroutines.jvm.internal.ContinuationImpl

class OwnerContinuation(
    @JvmField val owner: ContinuationOwner,
    completion: ContinuationImpl?
) : ContinuationImpl(completion) {
    @JvmField var spilledOwner: ContinuationOwner? = null

    @JvmField
    var savedLong: Long = 0

    @JvmField var result: Any? = null
    @JvmField var label: Int = 0

    override fun invokeSuspend(result: Result<Any?>): Any? {
        this.result = result
        // Sets the sign bit while keeping the low bits. For example, a label of 1 becomes
        // 0x80000001, which is negative.
        label = label or Int.MIN_VALUE
        return owner.execute(0L, null, this)
    }
}
