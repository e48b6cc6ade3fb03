/*
 * Builds a flow from a CountdownFlowProducer created with pageSize, 1000 and null, then collects
 * it with collectLatest. Each new emission cancels the collector's unfinished work on the previous
 * one, and invoke suspends until the flow completes.
 */
package unnamed

import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.flow

class PagerCoroutine(
    private val pageSize: Int,
    private val repository: PaystackPaymentViewModel
) {
    suspend operator fun invoke() {
        val producer = CountdownFlowProducer(
            pageSize, 1000, null
        )
        val countdownFlow = flow(producer)
        val collector = CollectRecoveryLambda(repository, null)
        countdownFlow.collectLatest(collector)
    }
}
