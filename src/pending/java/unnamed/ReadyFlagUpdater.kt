/*
 * Coroutine body that reads the shared quotation state once and raises the ready flag when loading
 * has finished and the state reports ready.
 */
package unnamed

import androidx.compose.runtime.MutableState
import kotlin.coroutines.Continuation
import kotlin.coroutines.jvm.internal.SuspendLambda

internal class ReadyFlagUpdater(
    private val state: MutableState<QuotationState>,
    private val ready: MutableState<Boolean>,
    completion: Continuation<Any?>
) :
    SuspendLambda(2, completion), Function2<CoroutineScope, Continuation<Any?>, Any?> {

    override fun create(value: Any?, completion: Continuation<*>): Continuation<Unit> =
        ReadyFlagUpdater(state, ready, completion as Continuation<Any?>)

    /**
     * Builds a fresh instance through create and runs its body at once with a success result.
     */
    override fun invoke(p1: CoroutineScope, p2: Continuation<Any?>): Any? =
        (create(p1, p2) as ReadyFlagUpdater).invokeSuspend(Result.success(Unit))

    override fun invokeSuspend(result: Result<Any?>): Any {
        // Rethrows any failure passed in before the state is read.
        result.getOrThrow()
        // Raise the flag once loading has finished and the state reports ready
        val isReady = state.value.let { !it.isLoading && it.isReady }
        // Only ever writes true, so a not-ready reading leaves the flag as it was.
        if (isReady) ready.value = true
        return Unit
    }
}
