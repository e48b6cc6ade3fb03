/*
 * Adds rows for a list to a lazy list scope, with the layout chosen by mode. Every mode draws each
 * element through an ItemRenderer wrapped in a ComposableLambda.
 */
package unnamed

import kotlin.Unit

class LazyListContent2(
    private val mode: Int,
    private val items: List<Any?>,
    private val itemContent: Function1<Any?, Unit>) : Function1<LazyListScope2, Unit> {
    override fun invoke(scope: LazyListScope2) {
        when (mode) {
            0 -> {
                // Mode 0 puts a shared header item first, so even an empty list shows the header.
                scope.item(LazyListSingletons.header)
                val size = items.size
                val lambda2 = IndexedItemLambda(items, 14)
                val lambda = IndexedItemLambda(items, 15)
                val lambda1 = ItemRenderer(5, items, itemContent)
                val composeLambda = ComposableLambda(true, -632812321, lambda1)
                // Besides the count and the renderer, this passes two IndexedItemLambda instances
                // built over the same items.
                scope.items(size, lambda2, lambda, composeLambda)

            }

            // Mode 1 adds only the element rows, one per item, so an empty list adds nothing.
            1 -> {
                val size = items.size

                val itemLambda = ItemRenderer(6, items, itemContent)
                val composeLambda2 = ComposableLambda(true, -1150429211, itemLambda)
                scope.items(count = size, itemContent = composeLambda2)
            }

            else -> {
                // Any other mode also adds only element rows, but with a different ItemRenderer
                // variant and key.
                val size = items.size

                scope.items(
                    count = size,
                    itemContent = ComposableLambda(
                        true,
                        -1802960095,
                        ItemRenderer(17, items, itemContent)
                    )
                )
            }
        }
    }
}
