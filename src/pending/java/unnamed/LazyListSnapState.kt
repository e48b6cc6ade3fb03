/*
 * Tracks snap positions for a lazy list by reading its visible-item layout info. It decides
 * whether scrolling is possible in each direction and computes the offset that brings an item to
 * its snap point. scrollOffset is a snapshot state that canScrollForward subtracts from the
 * viewport end. centerItemState is a derived state read through getCenterItem, which itemOffset
 * uses to estimate items that are not visible.
 */
package unnamed

import kotlin.math.max
import kotlin.math.min
import kotlin.math.roundToInt

class LazyListSnapState(
    val lazyListState: BusinessScreen,
    val snapOffsetForItem: Function2<LazyListSnapState, SnapItem, Int>
) {
    val scrollOffset: MutableState<Int> = SnapshotStateFactory.mutableState(
        0,
        StructuralPolicy.defaultPolicy
    )
    val centerItemState = SnapshotStateFactory.derivedState(IndexedLambda(this, 24))

    fun canScrollForward(): Boolean {
        val lastVisibleItem = CollectionUtils2.lastOrNull(lazyListState.layoutInfo().visibleItems)
        if (lastVisibleItem != null) {
            val item = lastVisibleItem as LayoutInfo
            val totalItems = lazyListState.layoutInfo().totalCount - 1
            // Forward scrolling is possible while a later item exists, or while the last visible
            // item ends past the viewport end minus scrollOffset.
            if (item.index < totalItems || item.offset + item.size > lazyListState.layoutInfo().viewportEnd - scrollOffset.value) {
                return true
            }
        }
        return false
    }

    fun canScrollBackward(): Boolean {
        val firstVisibleItem = CollectionUtils2.firstOrNull(lazyListState.layoutInfo().visibleItems)
        if (firstVisibleItem != null) {
            val item = firstVisibleItem as LayoutInfo
            // Backward scrolling is possible while an earlier item exists, or while the first item
            // starts before offset 0.
            return item.index > 0 || item.offset < 0
        }
        return false
    }

    fun itemOffset(index: Int): Int {
        val filteredVisibleItems = CollectionUtils2.asSequence(lazyListState.layoutInfo().visibleItems).map(SnapItemMapper)
        // A visible item gives an exact result: its offset minus the snap offset that
        // snapOffsetForItem returns for it.
        for (item in filteredVisibleItems) {
            if (item.index() == index) {
                return (item.item as LayoutInfo).offset - snapOffsetForItem(this, item)
            }
        }

        // Items that are not visible are estimated from the center item, and with no center item
        // the result is 0. Example: the center item is index 5 at offset 40 and the average size
        // is 110, so index 7 gives 40 + 220 minus the center item's snap offset.
        val avgItem = getCenterItem() ?: return 0
        val offsetFromCenter = (index - avgItem.index()).toFloat()
        val roundedOffset = (getAverageItemSize() * offsetFromCenter).roundToInt()
        return (avgItem.item as LayoutInfo).offset + roundedOffset - snapOffsetForItem(this, avgItem)
    }

    fun getAverageItemSize(): Float {
        val items = lazyListState.layoutInfo().visibleItems
        if (items.isEmpty()) {
            // -1 means no average can be computed; it is returned for an empty list or a zero
            // span.
            return -1.0f
        }

        val minItem = items.minByOrNull { (it as LayoutInfo).offset } as LayoutInfo? ?: return -1.0f
        val maxItem = items.maxByOrNull { (it as LayoutInfo).offset + (it as LayoutInfo).size } as LayoutInfo? ?: return -1.0f
        val avgStartOffset = min(minItem.offset, maxItem.offset)
        val avgEndOffset = max(minItem.offset + minItem.size, maxItem.offset + maxItem.size)

        // avgSize is the span from the earliest start to the farthest end among the visible items.
        val avgSize = avgEndOffset - avgStartOffset
        if (avgSize == 0) {
            return -1.0f
        }

        val listLayoutInfo = lazyListState.layoutInfo()
        // The gap between the first two visible items is added once. Example: three items of size
        // 100 at offsets 0, 110 and 220 give a span of 320 and a gap of 10, so the result is (320
        // + 10) / 3 = 110.
        val gap = if (listLayoutInfo.visibleItems.size < 2) {
            0
        } else {
            val firstItem = listLayoutInfo.visibleItems[0] as LayoutInfo
            val secondItem = listLayoutInfo.visibleItems[1] as LayoutInfo
            (secondItem.offset - (firstItem.size + firstItem.offset))
        }

        return (avgSize + gap).toFloat() / items.size
    }

    fun getCenterItem(): SnapItem? {
        return centerItemState.value as SnapItem?
    }
}
