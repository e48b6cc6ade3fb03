/*
 * Starts a RefreshSuspendLambda over the captured list state and MutableState in the captured
 * scope, not the receiver scope.
 */
package unnamed

class LaunchInScopeLambda(
    private val scope: ScopeHolder,
    private val controller: LazyListState,
    private val state: MutableState<Any?>,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(receiver: CoroutineScope) {
        CoroutineLauncher.launch(scope, null, null, RefreshSuspendLambda(controller, state, null), 3)
    }
}
