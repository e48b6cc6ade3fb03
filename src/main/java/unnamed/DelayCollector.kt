package unnamed

import androidx.compose.foundation.lazy.LazyListState

/**
 * Project code that no file holds, written from its callers.
 */

/**
 * The snapshot reader that StateCollectingLambda2 turns into a flow (`snapshotFlow`) and hands to
 * TabSelectionUpdater: the list state's first visible item index, the index that the updater
 * compares with the last one to set its forward and backward flags (kind 0, the only one built).
 */
class DelayCollector(private val listState: LazyListState, @Suppress("unused") private val kind: Int) : () -> Int {
    override fun invoke(): Int = listState.firstVisibleItemIndex
}
