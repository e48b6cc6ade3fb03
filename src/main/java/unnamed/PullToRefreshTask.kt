package unnamed

import androidx.compose.material3.pulltorefresh.PullToRefreshState
import kotlinx.coroutines.CoroutineScope

/**
 * The pull-to-refresh task that `InitialDataLoader` launches as the traveller screens load (the
 * compiled form of a suspend block over the indicator's state; the second value is its unused
 * continuation). The first commit does not hold its body: it ends any refresh the indicator shows
 * (material3's `animateToHidden`), guessed from its name and caller.
 */
class PullToRefreshTask(
    private val handle: PullToRefreshState,
    @Suppress("UNUSED_PARAMETER") continuation: Any?,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        handle.animateToHidden()
    }
}
