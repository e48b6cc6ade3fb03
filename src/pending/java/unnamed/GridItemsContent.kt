/*
 * Grid content lambda that adds one item per list element, each drawn by a GridItemRenderer; a
 * null list adds nothing. Kind 0 uses renderer variant 0, and any other kind uses variant 1 with a
 * different number passed to ComposableBlock.
 */
package unnamed

class GridItemsContent(private val items: ArrayList<*>?, private val actions: ListItemActions, private val kind: Int): (GridScope) -> Unit {
    override fun invoke(scope: GridScope) {
        when (kind) {
            0 -> {
                val list = items
                if (list != null) {
                    scope.gridItems(list.size, itemContent = ComposableBlock(true, -1074114070, GridItemRenderer(list, actions, 0)))
                }
            }
            else -> {
                val list = items
                if (list != null) {
                    scope.gridItems(list.size, itemContent = ComposableBlock(true, 1540403347, GridItemRenderer(list, actions, 1)))
                }
            }
        }
    }
}
