/*
 * A suspend block that marks flags as cancelled and then completes their signal with null, so
 * isCancelled is already true when the signal completes. create ignores its value and binds the
 * same holder to the new completion; invoke builds that copy and runs it at once.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "UNCHECKED_CAST", "EXPOSED_SUPER_CLASS")

package unnamed

import kotlin.coroutines.Continuation
import kotlin.coroutines.jvm.internal.SuspendLambda

class FlagUpdateLambda2(
    @JvmField val flags: FlagHolder,
    continuation: Continuation<Any?>?
) : SuspendLambda(2, continuation), Function2<Any?, Any?, Any?> {

    override fun create(value: Any?, completion: Continuation<*>): Continuation<Unit> {
        return FlagUpdateLambda2(flags, completion as Continuation<Any?>) as Continuation<Unit>
    }

    override fun invoke(p1: Any?, p2: Any?): Any? {
        return (create(p1 as CoroutineScope?, p2 as Continuation<*>) as FlagUpdateLambda2).invokeSuspend(Result.success(Unit))
    }

    override fun invokeSuspend(result: Result<Any?>): Any? {
        result.getOrThrow()
        val holder = flags
        holder.isCancelled = true
        holder.signal.complete(null)
        return Unit
    }
}
