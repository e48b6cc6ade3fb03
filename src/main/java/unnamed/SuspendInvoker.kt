/*
 * Suspend block that scrolls the captured LazyListState to the item at position with zero offset,
 * ignoring its coroutine scope.
 */
package unnamed

import androidx.compose.foundation.lazy.LazyListState

internal class SuspendInvoker(
    private val owner: LazyListState,
    private val position: Int
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        owner.scrollToItem(position, 0)
    }
}
