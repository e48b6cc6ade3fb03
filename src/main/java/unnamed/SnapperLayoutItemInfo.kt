package unnamed

class SnapperLayoutItemInfo(
    val lazyListItem: ListItemInfo
) {

    /**
     * This throws ClassCastException if the item is not a SequenceValue.
     */
    fun getIndex(): Int = (lazyListItem as SequenceValue).index

    override fun toString(): String {
        return "SnapperLayoutItemInfo(index=${getIndex()}, offset=${(lazyListItem as SequenceValue).offset}, size=${(lazyListItem as SequenceValue).size})"
    }
}
