/*
 * Suspends while building and collecting a chained flow over this mutable state.
 */
package unnamed

import kotlinx.coroutines.flow.FlowCollector

suspend fun MutableState<Any?>.collectUpdates() {
    SnapshotStateFactory.observe(
        StateReadLambda(this, 20)
    ).switchLatest(
        EmitAllTransform(LatestFlowFactory(this, null), null)
    ).collect(
        FlowCollector(this, 0)
    )
}
