/*
 * When invoked, launches a coroutine in the captured scope that calls trimHistory on the list
 * state with the pending-trim holder, then returns without waiting for it.
 */
package unnamed

import androidx.compose.runtime.MutableState
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

class LaunchInScopeLambda2(
        private val scope: CoroutineScope,
        private val listState: LazyListState,
        private val pendingTrim: MutableState<LazyListState?>,
) {
        suspend operator fun invoke(args: CoroutineScope) {
                scope.launch {
                        listState.trimHistory(pendingTrim)
                }
        }
}
