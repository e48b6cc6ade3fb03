/*
 * Scrolls to the last item and swallows any IllegalArgumentException from the scroll, for example
 * when an empty list gives index -1.
 */
package unnamed

suspend fun scrollToLastItem(listState: LazyListState)
{
    try
    {
        val lastItemIndex = listState.layoutInfo.totalItemsCount - 1
        listState.scrollToItem(lastItemIndex, 0)
    }
    catch (e: IllegalArgumentException)
    {
        // Ignored
    }
}
