package unnamed

/**
 * Releases the permit after collection ends, even when collection throws or is cancelled.
 */
suspend fun CollectFlowContinuation(
    `$this_channelFlow`: ValueFlow,
    `$collector`: ValueCollector,
    `$onDone`: ConcurrencyPermits
) {
    try {
        `$this_channelFlow`.collect(`$collector`);
   } finally {
       `$onDone`.release();
   }
}
