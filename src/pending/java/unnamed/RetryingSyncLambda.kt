/*
 * Calls pollStatus on the host for each value the ticker-driven countdown flow emits.
 */
package unnamed

suspend fun retryingSync(host: PaystackPaymentViewModel) {
    FlowAwaiter.collect(CountdownFlow(PeriodicTicker(5000, 1000, null))) { pollStatus(host) }
}
