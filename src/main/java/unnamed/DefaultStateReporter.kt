package unnamed

class DefaultStateReporter(
    val lazyItems: LazyItemsProvider,
    val uiEvents: UiEventSink
) {
    suspend fun run() {
        // Only the current state of one snapshot is checked.
        val state = lazyItems.loadSnapshot().current
        // The default event is emitted only when paging is empty; any other state emits nothing.
        if (state is PagingStateEmpty) {
            uiEvents.emit(ComposeDataHolder.Default)
        }
    }
}
