package unnamed

public object SequenceMapper : (LazyListItemInfo) -> LazyListLayoutItem {
    /**
     * Wraps each item info in exactly one layout item.
     */
    public override fun invoke(item: LazyListItemInfo): LazyListLayoutItem = LazyListLayoutItem(item)
}
