/*
 * Callable taking an Int that launches a coroutine on the given scope: kind 0 runs
 * updateValueAction with the holder and value, and any other kind runs DelayedFlowCollector.
 */
package unnamed

class IntLaunchLambda(
    private val scope: ScopeHolder,
    private val holder: ValueHolder2,
    private val kind: Int,
) : (Int) -> Unit {

    override fun invoke(value: Int) {
        when (kind) {
            0 -> CoroutineLauncher.launch(scope, block = updateValueAction(holder, value, null))
            else -> CoroutineLauncher.launch(scope, block = DelayedFlowCollector(holder, value, null))
        }
    }
}
