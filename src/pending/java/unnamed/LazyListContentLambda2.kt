/*
 * Fills a lazy list with a fixed run of entries built from the captured state and callbacks, each
 * wrapped in a ComposableBlock with its own integer key. Header and footer both receive modifier,
 * colors goes to the toggle, item rows and footer, and spacing goes to the rows and footer.
 */
package unnamed

import kotlin.jvm.internal.Lambda

class LazyListContentLambda2(
    val showToggle: Boolean,
    val itemsState: ItemsState,
    val modifier: Modifier,
    val onHeaderAction: Function0<*>,
    val onToggle: Function0<*>,
    val colors: AppColors,
    val onItemClick: Function1<*, *>,
    val spacing: Double,
    val onItemAction: Function2<*, *, *>,
    val onItemLongAction: Function2<*, *, *>,
    val itemContent: Function3<*, *, *, *>,
    val footerPadding: Double,
    val footerSpacing: Double,
    val displayOptions: DisplayOptions,
    val interaction: InteractionHandle
) : Lambda<Unit>(1), (Any?) -> Unit {

    /**
     * o must be a LazyListScope2. Entries are added in this order: header, header action, the
     * optional toggle, one row per item, then the footer. Reordering these calls changes the
     * on-screen order.
     */
    override fun invoke(o: Any?) {
        // A receiver of any other type makes this cast throw ClassCastException before any entry
        // is added.
        val lazyColumn = o as LazyListScope2

        val headerContent = ModifierContentLambda(8, modifier)
        LazyListScope2.itemDefault(lazyColumn, ComposableBlock(true, -926004266, headerContent))

        val actionContent = ActionContentLambda(onHeaderAction, 8)
        LazyListScope2.itemDefault(lazyColumn, ComposableBlock(true, 517600909, actionContent))

        if (showToggle) {
            val toggleContent = ToggleRowContent(onToggle, colors, 0)
            LazyListScope2.itemDefault(lazyColumn, ComposableBlock(true, 606495409, toggleContent))
        }

        // items is read once per invoke, so the row count is the list size at this moment; an
        // empty list adds no rows but still adds the header, action and footer entries.
        val items = itemsState.items
        val size = items.size
        val contentType = ItemContentType(items, 12)
        val rowContent = ItemRowContent(items, onItemClick, colors, spacing, onItemAction, onItemLongAction, itemContent)
        lazyColumn.items(size, null, contentType, ComposableBlock(true, -632812321, rowContent))

        val footerContent = FooterContent(modifier, footerPadding, colors, spacing, footerSpacing, itemsState, displayOptions, interaction)
        LazyListScope2.itemDefault(lazyColumn, ComposableBlock(true, -68541682, footerContent))
    }
}
