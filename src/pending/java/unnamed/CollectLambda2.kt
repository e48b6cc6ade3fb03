/*
 * Suspend block that delegates collection to the host's flowCollect using the given collector.
 */
package unnamed

import kotlinx.coroutines.flow.FlowCollector

internal class CollectLambda2(private val host: ChannelFlowOperator<*, Any?>): suspend (FlowCollector<Any?>) -> Unit {
    override suspend fun invoke(flowCollector: FlowCollector<Any?>) {
        host.flowCollect(flowCollector)
    }
}
