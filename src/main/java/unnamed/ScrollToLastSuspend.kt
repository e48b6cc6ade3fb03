/*
 * Scrolls the list to the last chat message, and does nothing when messagesState is empty.
 */
package unnamed

class ScrollToLastSuspend(
    @JvmField val pager: LazyListState,
    @JvmField val itemsState: MutableState<Any?>
) {
    suspend fun scrollToLast() {
        val lastIndex = (itemsState.value as ChatMessageState).messagesState.size - 1
        if (lastIndex < 0) return
        pager.scrollToItem(lastIndex, 0)
    }
}
