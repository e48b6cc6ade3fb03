/*
 * Collects the flow into the collector and releases the permit whether collection finishes or
 * throws.
 */
package unnamed

import kotlinx.coroutines.flow.FlowCollector

suspend fun CollectFlowContinuation(
    `$this_channelFlow`: ValueFlow,
    `$collector`: FlowCollector,
    `$onDone`: ConcurrencyPermits
) {
    try {
        `$this_channelFlow`.collect(`$collector`);
   } finally {
       `$onDone`.release();
   }
}
