/*
 * Submits RefreshStatus.Default to sink only when the paging items' current load state is an
 * error; in any other state nothing is sent.
 */
package unnamed

import androidx.paging.LoadState
import androidx.paging.compose.LazyPagingItems

class SettingsUpdateSuspendLambda(
    val state: LazyPagingItems<Any>,
    val sink: UiEventSink,
) {
    suspend fun invokeSuspend() {
        if (state.currentState().loadState is LoadState.Error) {
            sink.submit(RefreshStatus.Default)
        }
    }
}
