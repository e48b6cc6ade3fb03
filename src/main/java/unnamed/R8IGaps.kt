package unnamed

import androidx.compose.foundation.lazy.LazyListState

/**
 * Project code that no file holds, written from its callers.
 */

/**
 * The snapshot reader that StateCollectingLambda2 turns into a flow (`snapshotFlow`) and hands to
 * TabSelectionUpdater: kind 0 reads the list state's first visible item index, the index that the
 * updater compares with the last one to set its forward and backward flags. Its other kinds are in
 * no file.
 */
class DelayCollector(private val listState: LazyListState, private val kind: Int) : () -> Int {
    override fun invoke(): Int = when (kind) {
        0 -> listState.firstVisibleItemIndex
        else -> throw IllegalArgumentException("DelayCollector kind $kind")
    }
}
