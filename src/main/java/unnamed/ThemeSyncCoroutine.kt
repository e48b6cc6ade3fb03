/*
 * Runs as a suspend block with a CoroutineScope receiver and sends RefreshStatus.Default to
 * callback only when the paging items' current snapshot state is LoadState.NotLoading. It never
 * suspends, so it finishes in its first step. invoke builds a fresh copy through create and starts
 * it with a successful Unit result; a failed result rethrows before the check.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "UNCHECKED_CAST", "EXPOSED_SUPER_CLASS")

package unnamed

import androidx.paging.LoadState
import androidx.paging.compose.LazyPagingItems
import kotlin.coroutines.Continuation
import kotlin.coroutines.jvm.internal.SuspendLambda

/**
 * Kotlin的协程
 */
class ThemeSyncCoroutine(
    val itemsProvider: LazyPagingItems<Any>,
    val callback: UiEventSink,
    continuation: Continuation<Any?>?,
) : SuspendLambda(2, continuation), Function2<Any?, Any?, Any?> {
    override fun create(value: Any?, completion: Continuation<*>): Continuation<Unit> {
        return ThemeSyncCoroutine(itemsProvider, callback, completion as Continuation<Any?>)
    }

    override fun invoke(p1: Any?, p2: Any?): Any? {
        return (create(p1 as CoroutineScope, p2 as Continuation<*>) as ThemeSyncCoroutine).invokeSuspend(Result.success(Unit))
    }

    public override fun invokeSuspend(result: Result<Any?>): Any? {
        result.throwOnFailure()
        if (itemsProvider.currentSnapshot().state is LoadState.NotLoading) {
            callback.send(RefreshStatus.Default)
        }
        return Unit
    }
}
