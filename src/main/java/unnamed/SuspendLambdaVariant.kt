/*
 * Runs a three-argument suspend lambda whose result depends only on variant. The suppressions let
 * it extend the internal SuspendLambda base class. invoke takes its third argument as the
 * continuation, builds a new instance with a matching variant and runs invokeSuspend at once.
 * invokeSuspend rethrows a failed result; otherwise it returns false for variant 3 and Unit for
 * the rest.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_SUPER_CLASS")

package unnamed

import kotlin.coroutines.Continuation
import kotlin.coroutines.jvm.internal.SuspendLambda

class SuspendLambdaVariant(
     arity: Int,
     val variant: Int,
    completion: Continuation<Any?>?
) : SuspendLambda(arity, completion), Function3<Any?, Any?, Any?, Any?> {
    public override fun invokeSuspend(result: Result<Any?>): Any? {
        // A failed Result throws here before any value is returned.
        result.getOrThrow()
        return when (variant) {
            3 -> false
            else -> Unit
        }
    }

    /**
     * The first two arguments are ignored; m2 must be a Continuation, or the cast throws
     * ClassCastException.
     */
    override fun invoke(m: Any?, m1: Any?, m2: Any?): Any? {
        val result = Unit
        return when (variant) {
            0 -> {
                val cl = SuspendLambdaVariant(3, 0, m2 as Continuation<Any?>)
                cl.invokeSuspend(Result.success(Unit))
            }
            1 -> {
                val cl = SuspendLambdaVariant(3, 1, m2 as Continuation<Any?>)
                cl.invokeSuspend(Result.success(result))
            }
            2 -> {
                val cl = SuspendLambdaVariant(3, 2, m2 as Continuation<Any?>)
                cl.invokeSuspend(Result.success(result))
            }
            3 -> {
                val cl = SuspendLambdaVariant(3, 3, m2 as Continuation<Any?>)
                cl.invokeSuspend(Result.success(Unit))
                false
            }
            else -> {
                val cl = SuspendLambdaVariant(3, 4, m2 as Continuation<Any?>)
                cl.invokeSuspend(Result.success(result))
            }
        }
    }
}
