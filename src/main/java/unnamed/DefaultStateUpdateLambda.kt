package unnamed

import androidx.paging.LoadState
import androidx.paging.compose.LazyPagingItems

/**
 * Emits [RefreshStatus.Default] to [eventSink] when the current load state
 * of [lazyItems] is an error.
 *
 * @property lazyItems Source of the current load state.
 * @property eventSink The sink that receives the default value.
 */
class DefaultStateUpdateLambda(
    val lazyItems: LazyPagingItems<Any>,
    val eventSink: UiEventSink
) {
    suspend operator fun invoke() {
        // Only the state at the moment of the call is checked; later errors need another
        // invocation.
        if (lazyItems.currentState().loadState is LoadState.Error) {
            // Nothing is emitted for non-error states.
            eventSink.emit(RefreshStatus.Default)
        }
    }
}
