/*
 * Runs as a suspend block that checks the current snapshot of itemsProvider once and, if its state
 * is LoadState.NotLoading, sends RefreshStatus.Default to callback; any other state sends nothing.
 * invoke makes a new instance through create and runs it straight to completion, since nothing
 * here suspends.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "UNCHECKED_CAST", "EXPOSED_SUPER_CLASS")

package unnamed

import androidx.paging.LoadState
import androidx.paging.compose.LazyPagingItems
import kotlin.coroutines.Continuation
import kotlin.coroutines.jvm.internal.SuspendLambda

class ThemeUpdateCoroutine(
    val itemsProvider: LazyPagingItems<Any>,
    val callback: UiEventSink,
    continuation: Continuation<Any?>?,
) : SuspendLambda(2, continuation), Function2<Any?, Any?, Any?> {
    override fun create(value: Any?, completion: Continuation<*>): Continuation<Unit> {
        return ThemeUpdateCoroutine(itemsProvider, callback, completion as Continuation<Any?>)
    }

    override fun invoke(p1: Any?, p2: Any?): Any? {
        return (create(p1 as CoroutineScope, p2 as Continuation<*>) as ThemeUpdateCoroutine).invokeSuspend(Result.success(Unit))
    }

    public override fun invokeSuspend(result: Result<Any?>): Any? {
        result.throwOnFailure()
        if (itemsProvider.currentSnapshot().state is LoadState.NotLoading) {
            callback.send(RefreshStatus.Default)
        }
        return Unit
    }
}
