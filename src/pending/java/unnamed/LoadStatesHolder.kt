/*
 * Holds the combined paging load states in a state flow and calls the listeners in its list when
 * the value changes. setLoadStates merges new source and mediator states with the previous
 * combined value. updateState stores the merged value atomically with a compare-and-set loop. The
 * listener list is copy-on-write, so changes to it during notification do not disturb the
 * iteration.
 */
package unnamed

import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow
import java.util.concurrent.CopyOnWriteArrayList
import androidx.paging.LoadState

internal class LoadStatesHolder {
    private val listeners = CopyOnWriteArrayList<Function1<CombinedLoadStates, Unit>>()
    private val mutableState = MutableStateFlow<CombinedLoadStates?>(null)
    val state = mutableState.asStateFlow()

    /**
     * Retries until compareAndSet succeeds, recomputing from the latest value each time. If the
     * function returns a value equal to the current one, the method returns without storing or
     * notifying.
     */
    private fun updateState(function: Function1<CombinedLoadStates?, CombinedLoadStates?>) {
        var current: CombinedLoadStates?
        var combinedLoadStates: CombinedLoadStates?
        do {
            current = mutableState.value
            combinedLoadStates = function(current)
            if (current == combinedLoadStates) {
                return
            }
        } while (!mutableState.compareAndSet(current, combinedLoadStates))
        // Listeners run only after the new value is stored, and only when that value is non-null.
        if (combinedLoadStates != null) {
            val it = listeners.iterator()
            while (it.hasNext()) {
                it.next()(combinedLoadStates)
            }
        }
    }

    fun setLoadStates(sourceLoadStates: LoadStates, mediator: LoadStates?) {
        updateState { combineLoadStates(it, sourceLoadStates, mediator) }
    }

    companion object {

        /**
         * With no mediator, the source state is used. Otherwise the mediator state wins unless the
         * previous state was Loading, the mediator has not errored, and the source refresh and
         * mediator state are not both NotLoading. For example, previous Loading, source refresh
         * Loading and mediator NotLoading keeps the previous Loading.
         */
        private fun pickLoadState(previous: LoadStateHolder, sourceRefresh: LoadStateHolder, sourceState: LoadStateHolder, mediatorState: LoadStateHolder?): LoadStateHolder {
            if (mediatorState == null) {
                return sourceState
            }
            if (previous !is LoadState.Loading || (sourceRefresh is LoadState.NotLoading && mediatorState is LoadState.NotLoading) || mediatorState is LoadState.Error) {
                return mediatorState
            }
            return previous
        }

        fun combineLoadStates(previous: CombinedLoadStates?, source: LoadStates, mediator: LoadStates?): CombinedLoadStates {
            // A missing previous value counts as NotLoading.Incomplete. All three slots pass
            // source.refresh as the refresh reference for the pick.
            val refreshLoad = pickLoadState(previous?.refresh ?: LoadState.NotLoading.Incomplete, source.refresh, source.refresh, mediator?.refresh)
            val prependLoad = pickLoadState(previous?.prepend ?: LoadState.NotLoading.Incomplete, source.refresh, source.prepend, mediator?.prepend)
            val appendLoad = pickLoadState(previous?.append ?: LoadState.NotLoading.Incomplete, source.refresh, source.append, mediator?.append)
            return CombinedLoadStates(refreshLoad, prependLoad, appendLoad, source, mediator)
        }
    }
}
