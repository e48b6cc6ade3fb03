/*
 * Collects flowSource's flow, handing each value to a CollectorDispatch built from 7,
 * collectorHandler and the current coroutine scope.
 */
package unnamed

import kotlinx.coroutines.CoroutineScope

class CollectFlowLambda2(
    private val flowSource: FlowScope,
    private val collectorHandler: CollectorHandler,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(collectedValue: CoroutineScope) {
        flowSource.flow().collect(CollectorDispatch(7, collectorHandler, collectedValue))
    }
}
