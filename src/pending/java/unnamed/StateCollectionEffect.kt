/*
 * Builds a coroutine body that turns a read of the scroll state into a snapshot flow and collects
 * it into a PageDirectionUpdater that holds the index, min and max states.
 */
package unnamed

import androidx.compose.runtime.MutableIntState

fun stateCollectionEffect(
    scrollState: LazyListState,
    indexState: MutableIntState,
    minState: MutableState<Any?>,
    maxState: MutableState<Any?>,
): suspend CoroutineScope.() -> Unit = {
    val flow = SnapshotFlows.fromSnapshot(StateReader(scrollState, 2))
    FlowCollection.collectFlow(
        flow,
        PageDirectionUpdater(indexState, minState, maxState, null)
    )
}
