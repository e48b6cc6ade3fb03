/*
 * Reads the current load state of the paged items and emits the default refresh status only when
 * that state is NotLoading; Loading and Error emit nothing.
 */
package unnamed

import androidx.paging.LoadState
import androidx.paging.compose.LazyPagingItems

class DefaultStateReporter(
    val lazyItems: LazyPagingItems<Any>,
    val uiEvents: UiEventSink
) {
    suspend fun run() {
        val state = lazyItems.loadSnapshot().current
        if (state is LoadState.NotLoading) {
            uiEvents.emit(RefreshStatus.Default)
        }
    }
}
