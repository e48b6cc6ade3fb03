/*
 * Collects a snapshot-observed flow over the list state, passing every emission to a collector
 * built from that state, the result callback, the search state and the price range.
 */
package unnamed

import kotlin.ranges.IntRange

class FlowCollectorEffect(
    private val filterRepository: LazyListState,
    private val onResult: (Any?) -> Unit,
    private val searchState: ColorScheme4,
    private val priceRange: IntRange
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope): Unit {
        val spacing = defaultSpacing
        observeSnapshots(StateReader(filterRepository, 3)).collect(MultiStepCollector(filterRepository, onResult, searchState, priceRange, 2))
    }
}
