/*
 * Suspends while collecting the source's event flow into a FlowTargetCollector that wraps target
 * and this scope.
 */
package unnamed

import kotlinx.coroutines.CoroutineScope

suspend fun CoroutineScope.ChatFlowCollector(
    source: FlowSource,
    target: FlowTarget
) {
    source.toEventFlow().collect(FlowTargetCollector(target, this))
}
