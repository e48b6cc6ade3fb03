/*
 * Runs as a coroutine body that reads the paging items' snapshot and emits RefreshStatus.Default
 * to the sink only when the snapshot's load state is NotLoading. invoke builds a fresh copy
 * through create and runs it at once.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_SUPER_CLASS")

package unnamed

import androidx.paging.LoadState
import androidx.paging.compose.LazyPagingItems
import kotlin.coroutines.Continuation
import kotlin.coroutines.jvm.internal.SuspendLambda

class UpdateDefaultModeLambda(val listState: LazyPagingItems<Any>, val sink: UiEventSink, completion: Continuation<Any?>?) : 
    SuspendLambda(2, completion), (CoroutineScope, Continuation<Any?>) -> Any? {
    
    override fun create(value: Any?, completion: Continuation<*>): Continuation<Unit> {
        return UpdateDefaultModeLambda(listState, sink, completion as Continuation<Any?>) as Continuation<Unit>
    }
    
    override fun invoke(p1: CoroutineScope, p2: Continuation<Any?>): Any? {
        return (create(p1, p2) as UpdateDefaultModeLambda).invokeSuspend(Result.success(Unit))
    }
    
    override fun invokeSuspend(result: Result<Any?>): Any? {
        // getOrThrow rethrows a failed resumption before any paging state is read.
        result.getOrThrow()
        val snapshot = listState.snapshot()
        if (snapshot.state is LoadState.NotLoading) {
            sink.emit(RefreshStatus.Default)
        }
        return Unit
    }
}
