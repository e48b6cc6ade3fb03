package unnamed

class SnapperLayoutItemInfo(
    val lazyListItem: LazyListItemInfo
) {

    /**
     * This throws ClassCastException if the item is not a LazyListItemInfo.
     */
    fun getIndex(): Int = lazyListItem.index

    override fun toString(): String {
        return "SnapperLayoutItemInfo(index=${getIndex()}, offset=${lazyListItem.offset}, size=${lazyListItem.size})"
    }
}
