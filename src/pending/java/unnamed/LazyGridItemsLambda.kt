/*
 * A one-argument function whose mode, together with the captured items list, decides what invoke
 * does; most modes take an index into items. Key modes pass items[index] to a shared key function
 * held elsewhere. Many other index modes read items[index] and return null. Mode 4 assigns the
 * whole list to a semantics property slot. The else branch registers a grid of items.size entries
 * on a VerticalGridScope, using further instances of this class (modes 27 and 28) for its key and
 * second callback and GridItemContentLambda for content.
 */
package unnamed

import androidx.compose.ui.semantics.SemanticsPropertyReceiver

class LazyGridItemsLambda(
    val items: List<Any?>,
    val mode: Int
) : (Any?) -> Any?
{
    override fun invoke(p1: Any?): Any?
    {
        when (mode)
        {
            0 ->
            {
                // Any Number is truncated to an Int; with three items, index 1 keys items[1],
                // while index 3 or -1 throws before any key function runs.
                val index = (p1 as Number).toInt()
                return ListKeyLambdas.ITEM_KEY.invoke(items[index])
            }

            1 ->
            {
                val index = (p1 as Number).toInt()
                // The read throws for an out-of-range index before null is returned; the other
                // null-returning modes work the same way.
                items[index]
                return null
            }

            2 ->
            {
                val index = (p1 as Number).toInt()
                val item = items[index]
                // Same as mode 0, but the item goes to RowKeyLambdas instead of ListKeyLambdas.
                return RowKeyLambdas.ITEM_KEY.invoke(item)
            }

            3 ->
            {
                val index = (p1 as Number).toInt()
                items[index]
                return null
            }

            4 ->
            {
                // The nullable cast lets a null receiver reach the slot assignment, and the whole
                // list is assigned, not one item.
                val receiver = p1 as SemanticsPropertyReceiver?
                SemanticsPropertySlots.listItems.assign(receiver, items)
                return Unit
            }

            5 ->
            {
                val index = (p1 as Number).toInt()
                items[index]
                return null
            }

            6 ->
            {
                val index = (p1 as Number).toInt()
                items[index]
                return null
            }

            7 ->
            {
                val index = (p1 as Number).toInt()
                items[index]
                return null
            }

            8 ->
            {
                val index = (p1 as Number).toInt()
                items[index]
                return null
            }

            9 ->
            {
                val index = (p1 as Number).toInt()
                // Here the key comes from EntryKeyLambdas.
                return EntryKeyLambdas.ITEM_KEY.invoke(items[index])
            }

            10 ->
            {
                val index = (p1 as Number).toInt()
                items[index]
                return null
            }

            11 ->
            {
                val index = (p1 as Number).toInt()
                // Unlike the other key modes, this passes the index as well as the item, so the
                // key can depend on position.
                return IndexedKeyLambdas.ITEM_KEY.invoke(index, items[index])
            }

            12 ->
            {
                val index = (p1 as Number).toInt()
                items[index]
                return null
            }

            13 ->
            {
                val index = (p1 as Number).toInt()
                items[index]
                return null
            }

            14 ->
            {
                val index = (p1 as Number).toInt()
                // Modes 14, 16, 18, 20 and 22 use the first to fifth SectionKeyLambdas keys in
                // that order.
                return SectionKeyLambdas.FIRST_KEY.invoke(items[index])
            }

            15 ->
            {
                val index = (p1 as Number).toInt()
                items[index]
                return null
            }

            16 ->
            {
                val index = (p1 as Number).toInt()
                return SectionKeyLambdas.SECOND_KEY.invoke(items[index])
            }

            17 ->
            {
                val index = (p1 as Number).toInt()
                items[index]
                return null
            }

            18 ->
            {
                val index = (p1 as Number).toInt()
                return SectionKeyLambdas.THIRD_KEY.invoke(items[index])
            }

            19 ->
            {
                val index = (p1 as Number).toInt()
                items[index]
                return null
            }

            20 ->
            {
                val index = (p1 as Number).toInt()
                return SectionKeyLambdas.FOURTH_KEY.invoke(items[index])
            }

            21 ->
            {
                val index = (p1 as Number).toInt()
                items[index]
                return null
            }

            22 ->
            {
                val index = (p1 as Number).toInt()
                return SectionKeyLambdas.FIFTH_KEY.invoke(items[index])
            }

            23 ->
            {
                val index = (p1 as Number).toInt()
                items[index]
                return null
            }

            24 ->
            {
                val index = (p1 as Number).toInt()
                items[index]
                return null
            }

            25 ->
            {
                val index = (p1 as Number).toInt()
                items[index]
                return null
            }

            26 ->
            {
                val index = (p1 as Number).toInt()
                items[index]
                return null
            }

            27 ->
            {
                val index = (p1 as Number).toInt()
                // Used as the key function by the grid that the else branch registers.
                return GridKeyLambdas.ITEM_KEY.invoke(items[index])
            }

            28 ->
            {
                val index = (p1 as Number).toInt()
                items[index]
                return null
            }

            else ->
            {
                // The argument must be a VerticalGridScope; anything else, including null, makes
                // the cast throw.
                val scope = p1 as VerticalGridScope
                // The count is items.size, and the mode 27 and 28 instances index the same list,
                // so every index the grid passes, from 0 to items.size - 1, is in range at
                // registration.
                scope.items(
                    items.size,
                    LazyGridItemsLambda(items, 27),
                    null,
                    LazyGridItemsLambda(items, 28),
                    ComposableBlock(
                        true,
                        699646206,
                        GridItemContentLambda(items, 2)
                    )
                )
                return Unit
            }
        }
    }
}
