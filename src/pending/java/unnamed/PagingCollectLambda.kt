/*
 * Turns reads of the observed state into a flow and collects it with a collector holding the
 * pointer context, toggle scope, collect flow and toggle listener, until collection ends.
 */
package unnamed

import kotlinx.coroutines.CoroutineScope

suspend fun CoroutineScope.PagingCollectLambda(
    pointerContext: PointerContext,
    state: ObservedState,
    toggleScope: ToggleScope,
    collectFlow: CollectFlow,
    toggleListener: ToggleListener
) {
    // The pointer context is released on success and on failure alike
    try {
        val stateFlow = SnapshotStateFactory.asFlow(StateReadLambda(state, 18))
        val collector = PagingCollectLambdaCollector(pointerContext, toggleScope, collectFlow, toggleListener, 1)
        stateFlow.collect(collector)
    } finally {
        ComposableLambdaFactory.release(pointerContext)
    }
}
