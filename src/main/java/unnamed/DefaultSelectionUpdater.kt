package unnamed

import kotlinx.coroutines.CoroutineScope

class DefaultSelectionUpdater(
    private val provider: LazyItemsProvider,
    private val sink: UiEventSink
) {
    /**
     * Sends the default event only when the current paging status is empty; any other status sends
     * nothing.
     */
    suspend operator fun invoke(scope: CoroutineScope) {
        val chatOffsetNow = provider.currentState()
        if (chatOffsetNow.status is PagingStateEmpty) {
            sink.send(ComposeDataHolder.Default)
        }
    }
}
