/*
 * Reads the paging items' current state once and sends RefreshStatus.Default to the sink only when
 * that status is LoadState.NotLoading. Loading and Error states send nothing.
 */
package unnamed

import androidx.paging.LoadState
import androidx.paging.compose.LazyPagingItems
import kotlinx.coroutines.CoroutineScope

class DefaultSelectionUpdater(
    private val provider: LazyPagingItems<Any>,
    private val sink: UiEventSink
) {
    suspend operator fun invoke(scope: CoroutineScope) {
        val chatOffsetNow = provider.currentState()
        if (chatOffsetNow.status is LoadState.NotLoading) {
            sink.send(RefreshStatus.Default)
        }
    }
}
