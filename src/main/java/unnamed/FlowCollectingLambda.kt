/*
 * Holds a flow and its collector; run suspends while each emission goes to the collector.
 */
package unnamed

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class FlowCollectingLambda(
    private val flow: Flow<Any?>,
    private val collector: FlowCollector<Any?>,
) {
    suspend fun run() {
        flow.collect(collector)
    }
}
