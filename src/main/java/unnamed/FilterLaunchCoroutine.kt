/*
 * Returns a suspend block that, when run, launches an instant scroll to position in scope rather
 * than in its receiver.
 */
package unnamed

import androidx.compose.foundation.lazy.LazyListState
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

fun filterLaunchCoroutine(
    scope: CoroutineScope,
    state: LazyListState,
    position: Int
): suspend CoroutineScope.() -> Unit = {
    scope.launch {
        state.scrollToItem(position)
    }
}
