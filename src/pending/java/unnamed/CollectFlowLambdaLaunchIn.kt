/*
 * Suspends while collecting sourceFlow into NoOpCollector.Instance; the scope parameter is unused.
 */
package unnamed

class CollectFlowLambdaLaunchIn(val sourceFlow: StateEventFlow) {
    suspend operator fun invoke(scope: CoroutineScope) {
        sourceFlow.collect(NoOpCollector.Instance)
    }
}
