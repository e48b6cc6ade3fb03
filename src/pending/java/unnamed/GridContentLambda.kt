/*
 * Turns an integer mode fixed at construction into a one-argument callback. Modes 0 and 1 cast the
 * argument to a state type, pass it to onDismiss and then run lazyGridScope. Any other mode treats
 * the argument as a GridScope and fills it with a batch of numbered items followed by three single
 * items.
 */
package unnamed

import kotlin.ranges.IntRange

/**
 * onItemSelected picks the mode: 0 and 1 forward the clicked item to onDismiss and then call
 * lazyGridScope; any other value fills a grid.
 */
class GridContentLambda(
    private val onDismiss: (Any) -> Unit,
    private val lazyGridScope: () -> Unit,
    private val onItemSelected: Int,
): (Any) -> Unit{
    override fun invoke(p1: Any) {
       // A mode that does not match the argument's runtime type makes the cast throw
       // ClassCastException.
       when (onItemSelected){
           0->{
               val dictionariesIteratorFactory = p1 as TrendingLocationState
               this.onDismiss(dictionariesIteratorFactory)
               this.lazyGridScope()
           }
           1->{
               val iterable = p1 as RecentSearchState
               this.onDismiss(iterable)
               this.lazyGridScope()
           }
           else->{
               val gridScope = p1 as GridScope
               // Nine items, numbered 1 to 9.
               val list = IntRange(start = 1, endInclusive = 9).toList()
               // Adds a batch entry for each of the nine list values, passing the list and
               // onDismiss into ItemRenderer.
               gridScope.addItems(            list.size,             ListItemSelector(list, 0),             null,             ListItemSelector(list, 1),             ComposableBlock(            true ,            699646206 ,             ItemRenderer(12, list, onDismiss)))
               // These single items are added after the batch.
               GridScope.addItem(gridScope, ListingLambdas.itemSpanMedium, GridContentSingletons.staticItemContent)
               GridScope.addItem(gridScope,             ListingLambdas.itemSpanLarge,             ComposableBlock(            true ,            -1627167751 ,             SelectableItemContent(1,             onDismiss)))
               GridScope.addItem(gridScope,             ListingLambdas.itemSpanWide,             ComposableBlock(            true ,            -372385734 ,             ComposeContentLambda12(lazyGridScope,             9)))
           }
       }
    }
}
