/*
 * Wraps a shared source so each collector receives items through a GuardedCollector applying
 * transform, while cached items come straight from the source.
 */
package unnamed

import kotlinx.coroutines.flow.FlowCollector

class GuardedFlow<T>(
    private val source: SharedSource<T>,
    private val transform: FlowAction<T, T>,
) : ReplayFlow<T> {

    override suspend fun collect(collector: FlowCollector<T>): Nothing {
        source.collect(GuardedCollector(collector, transform))
    }
    override fun cachedItems(): List<T> {
        return source.cachedItems()
    }
}
