/*
 * Waits through the host's delay helper from 0 to durationMillis, or the reverse range when
 * reverse is true.
 */
package unnamed

suspend fun runSearchDelay(reverse: Boolean, host: SearchHost, durationMillis: Long) {
    if (!reverse) {
        host.delayHelper.awaitRange(0L, durationMillis)
    } else {
        host.delayHelper.awaitRange(durationMillis, 0L)
    }
}
