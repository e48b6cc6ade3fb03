package unnamed

import kotlin.coroutines.coroutineContext
import kotlinx.coroutines.flow.FlowCollector

// Filename: GuardedCollector
/**
 * @param collector the collector that emissions are forwarded to
 * @param action the block run against a releasable wrapper of [collector] by [collectGuarded]
 */
class GuardedCollector<T>(@JvmField val collector: FlowCollector<T>, @JvmField val action: FlowAction<T, T>) : FlowCollector<T> {
    /**
     * Runs [action] on a wrapper of [collector], always releasing the wrapper afterwards, then continues
     * with [collector] when it is itself a guarded collector.
     */
    suspend fun collectGuarded() {
        // The wrapper captures the coroutine context of this call.
        val releasable = ReleasableCollector(collector, coroutineContext)
        try {
            action.invoke(releasable)
        } finally {
            // Runs even when action throws or is cancelled.
            releasable.releaseIntercepted()
        }
        val next = collector
        // Nested guarded collectors are processed one after another, one frame per level.
        if (next !is GuardedCollector<*>) {
            return
        }
        next.collectGuarded()
    }

    override suspend fun emit(transferFrom: T) {
        collector.emit(transferFrom)
    }
}
