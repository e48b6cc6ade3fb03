package unnamed

import androidx.paging.LoadState
import androidx.paging.compose.LazyPagingItems
import kotlinx.coroutines.CoroutineScope

class FocusRequestCoroutine(
    val state: LazyPagingItems<Any>,
    val lastSnapshotFlags: UiEventSink,
) : suspend (CoroutineScope) -> Unit {

    /**
     * Acts once per invocation; any state other than empty leaves the mode unchanged.
     */
    override suspend fun invoke(scope: CoroutineScope) {
        // push the default mode once the current state reports empty
        if (state.currentState().value is LoadState.NotLoading) {
            lastSnapshotFlags.update(UpdateMode.Default)
        }
    }
}
