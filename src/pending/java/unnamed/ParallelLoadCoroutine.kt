/*
 * Starts one collector per source, and all collectors share one FlowHolder and one AtomicInteger
 * that counts the sources still running. The holder's collector, job, resolver, slots and values
 * are all set before any task starts, because every SourceCollector receives that same state
 * object.
 */
package unnamed

import java.util.concurrent.atomic.AtomicInteger
import kotlinx.coroutines.flow.Flow

// Launches a collector for each source under one shared job, then suspends on the scope's channel.
suspend fun LoadScope.parallelLoad(first: StateSource, second: Flow<*>, holder: InputViewHolder) {
    val remaining = AtomicInteger(2)
    val scope = this
    val state = FlowHolder()
    state.collector = PageEventTransformer(scope, null, holder)
    val done: Signal = CompletableSignal(true)
    done.attachParent(null)
    state.job = done
    state.resolver = createResolver()
    state.slots = Array<SlotSignal>(2) { CompletableSignal(true).also { it.attachParent(null) } }
    state.values = Array<Any?>(2) { EMPTY_VALUE }
    val job = createJob()
    arrayOf<SourceFlow>(first, second)
        .forEachIndexed { i, source ->
            scope.startTask(job, block = SourceCollector(source, remaining, scope, state, i, null))
        }
    (scope as LoadChannel).awaitClose(RunRequest(job, 18))
}
