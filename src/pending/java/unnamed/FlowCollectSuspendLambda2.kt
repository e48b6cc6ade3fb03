/*
 * Collects viewModel.stateFlow through FlowAwaiter.asFlow into a SendingCollector wrapping
 * collector, suspending while it collects.
 */
package unnamed

class FlowCollectSuspendLambda2(
    @JvmField val viewModel: CartViewModel2,
    @JvmField val collector: TargetCollector
) {
    suspend fun collectFlow() {
        FlowAwaiter.asFlow(viewModel.stateFlow)
            .collect(SendingCollector(collector, 1))
    }
}
