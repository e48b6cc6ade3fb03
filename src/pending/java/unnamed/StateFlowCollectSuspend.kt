/*
 * Builds a snapshotFlow from PagerStateObserver, passes it through FlowAwaiter.distinct, and
 * collects it with PagerStateCollector.
 */
package unnamed

class StateFlowCollectSuspend(@JvmField val viewModel: PagerScreenState) {
    suspend fun collectState() {
        FlowAwaiter.distinct(SnapshotStateFactory.snapshotFlow(PagerStateObserver(viewModel, 1)))
            .collect(PagerStateCollector(viewModel, 1))
    }
}
