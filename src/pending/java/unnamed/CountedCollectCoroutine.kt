/*
 * Collects one flow into a shared sink, tagging its items with this index, and counts down a
 * shared counter when collection ends.
 */
package unnamed

import java.util.concurrent.atomic.AtomicInteger

class CountedCollectCoroutine(
    private val flow: ValueFlow<Any?>,
    private val remaining: AtomicInteger,
    private val completion: CompletionSignal,
    private val sink: ResultChannel,
    private val index: Int,
) {

    suspend operator fun invoke() {
        try {
            // The finally block also runs on failure or cancellation, so the count still reaches
            // zero.
            flow.collect(IndexedFlowCollector(sink, index, 1))
        } finally {
            // The last collector to finish completes the shared signal.
            if (remaining.decrementAndGet() == 0) {
                (completion as CompletionSignalImpl).complete(null)
            }
        }
    }

}
