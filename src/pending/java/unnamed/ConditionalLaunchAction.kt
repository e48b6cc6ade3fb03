/*
 * Checks whether work is waiting and, if so, launches a coroutine in the held scope, returning
 * true only when one was launched. Index 0 checks for retries and launches a delayed retry; any
 * other index checks for pending work and launches polling.
 */
package unnamed

class ConditionalLaunchAction(
    private val launchState: RangeUpdater,
    private val launchScope: ScopeHolder,
    private val index: Int
) : () -> Boolean {

    override fun invoke(): Boolean {
        return when (index) {
            0 -> {
                val state = launchState
                if (!state.hasRetries()) return false
                CoroutineLauncher.launch(launchScope, block = DelayedRetrySuspendLambda(state, null))
                true
            }

            else -> {
                val state = launchState
                if (!state.hasPending()) return false
                CoroutineLauncher.launch(launchScope, block = PollingCoroutine(state, null))
                true
            }
        }
    }
}
