/*
 * Suspending block that, when its coroutine runs, passes the scroll controller and target index to
 * PagerLayoutState.scrollAfterDelay.
 */
package unnamed

import kotlinx.coroutines.CoroutineScope

class DelayedFlowCollector(
    private val state: PageScrollController,
    private val index: Int
) :
    suspend CoroutineScope.() -> Unit {

    override suspend fun invoke(p1: CoroutineScope) {
        PagerLayoutState.scrollAfterDelay(state, index)
    }
}
