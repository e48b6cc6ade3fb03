/*
 * Collects a snapshot flow built from the lazy list state and passes each emission to
 * ScrollChangeHandler, which holds the three mutable states.
 */
package unnamed

import androidx.compose.runtime.MutableIntState

suspend fun CoroutineScope.observeState(
    lazyListState: LazyListState,
    state: MutableIntState,
    barState: MutableState<Any?>,
    paddingState: MutableState<Any?>
) {
    val flowT = SnapshotFlows.fromSnapshot(ListStateSnapshot(lazyListState, 4))
    FlowCollectors.collectWith(flowT, ScrollChangeHandler(state, barState, paddingState, null))
}
