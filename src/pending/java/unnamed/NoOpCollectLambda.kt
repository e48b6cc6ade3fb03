/*
 * Returns a collector body that ignores both the owner and the collector and completes at once.
 */
package unnamed

import kotlinx.coroutines.flow.FlowCollector

fun NoOpCollectLambda(owner: EventStreamHolder): suspend (FlowCollector) -> Unit = {
}
