/*
 * Coroutine body that pushes the holder's current index, boxed as an Integer, into its indexSink
 * each time it runs. invoke builds a fresh instance through create and runs invokeSuspend at once;
 * it never suspends and returns Unit.
 */
@file:Suppress("EXPOSED_SUPER_CLASS")

package unnamed

import kotlin.Unit
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
import kotlin.coroutines.jvm.internal.SuspendLambda
import kotlin.jvm.functions.Function2

class IndexUpdateLambda(private val indexHolder: IndexHolder, completion: Continuation<Any?>?) :
    SuspendLambda(2, completion),
    Function2<EmitterScope, Continuation<Any?>, Any?> {
    override fun create(value: Any?, completion: Continuation<*>): Continuation<Unit> =
        IndexUpdateLambda(indexHolder, completion as Continuation<Any?>)

    override fun invoke(
        p1: EmitterScope,
        p2: Continuation<Any?>
    ): Any? = (create(p1, p2) as IndexUpdateLambda).invokeSuspend(Result.success(Unit))

    override fun invokeSuspend(result: Result<Any?>): Any? {
        COROUTINE_SUSPENDED
        val holder = indexHolder
        val target = holder.indexSink
        // Read at run time, so changes to the holder after construction are seen.
        val index = holder.index
        target.update(Integer(index))
        return Unit
    }
}
