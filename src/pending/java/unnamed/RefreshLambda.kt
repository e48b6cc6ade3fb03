/*
 * Drives the state's helper toward the helper's own current target, passing the fixed delta and 1
 * to RefreshHelper.refresh.
 */
package unnamed

import androidx.compose.material3.pulltorefresh.PullToRefreshState

class RefreshLambda(
    private val delta: Long,
) : suspend (PullToRefreshState) -> Unit {
    override suspend fun invoke(state: PullToRefreshState) {
        val helper = state.helper
        RefreshHelper.refresh(helper, helper.target, delta, 1)
    }

}
