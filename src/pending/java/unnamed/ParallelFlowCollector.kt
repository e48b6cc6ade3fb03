/*
 * Collects one flow from the shared array and tags its values with its index, and the last
 * collector to finish closes the shared channel.
 */
package unnamed

import java.util.concurrent.atomic.AtomicInteger
import kotlinx.coroutines.flow.Flow

class ParallelFlowCollector(
    private val flows: Array<Flow<Any?>>,
    private val index: Int,
    private val remaining: AtomicInteger,
    private val channel: SelectInstanceUtils
) {
    suspend operator fun invoke() {
        try {
            flows[index].collect(IndexedFlowCollector(channel, index, 0))
        } finally {
            // The finally block runs on completion, failure or cancellation, so the count drops
            // once per collector.
            if (remaining.decrementAndGet() == 0) {
                channel.close(null)
            }
        }
    }
}
