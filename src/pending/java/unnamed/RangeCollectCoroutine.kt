/*
 * Turns the list state into a flow through SnapshotReader and collects it with a
 * MultiStepCollector.
 */
package unnamed

suspend fun rangeCollect(
    items: LazyListState,
    scrollState: (Any) -> Unit,
    operation: ButtonState,
    scrollController: IntRange,
) {
     SnapshotStateFactory.observeAsFlow(SnapshotReader(items, 3)).collect(MultiStepCollector(items, scrollState, operation, scrollController, 2))
}
