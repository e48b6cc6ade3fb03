/*
 * Lazy grid content builder that adds one grid item per value in the visible range. Each item is
 * drawn by a ListItemsBlock that gets all of the builder's captured arguments unchanged.
 */
package unnamed

import androidx.compose.foundation.lazy.grid.LazyGridScope

class LazyListItemsBuilder(
    private val visibleCount: IntRange,
    private val totalCount: RangeUpdater,
    private val items: ScopeHolder,
    private val listings: String,
    private val travelExperience: String,
    private val columns: Int,
    private val listingsSize: Int,
    private val onScrollToBottom: (Int) -> Unit,
    private val modifier: Modifier,
    private val padding: Modifier
) : (LazyGridScope) -> Unit {

    override fun invoke(p1: LazyGridScope) {
        // count() walks the range, so 0..9 gives 10 items and an empty range such as 5..4 gives
        // none. With a null key, items are keyed by position.
        val itemCount = visibleCount.count()
        p1.items(count = itemCount, key = null, itemContent = ListItemsBlock(
                visibleCount,
                totalCount,
                items,
                listings,
                travelExperience,
                columns,
                listingsSize,
                onScrollToBottom,
                modifier,
                padding
            ))
    }
}
