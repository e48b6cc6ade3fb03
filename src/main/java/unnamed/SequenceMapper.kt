/*
 * Wraps each lazy list item info in a SnapperLayoutItemInfo, one to one.
 */
package unnamed

public object SequenceMapper : (LazyListItemInfo) -> SnapperLayoutItemInfo {
    public override fun invoke(item: LazyListItemInfo): SnapperLayoutItemInfo = SnapperLayoutItemInfo(item)
}
