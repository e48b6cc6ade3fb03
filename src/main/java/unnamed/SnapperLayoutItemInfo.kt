package unnamed

class SnapperLayoutItemInfo(
    val lazyListItem: LazyListItemInfo
) {

    /**
     * This throws ClassCastException if the item is not a SequenceValue.
     */
    fun getIndex(): Int = (lazyListItem as LazyListItemInfo).index

    override fun toString(): String {
        return "SnapperLayoutItemInfo(index=${getIndex()}, offset=${(lazyListItem as LazyListItemInfo).offset}, size=${(lazyListItem as LazyListItemInfo).size})"
    }
}
