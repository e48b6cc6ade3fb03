package unnamed

class LaunchInScopeLambda(
    private val scope: ScopeHolder,
    private val controller: LazyListState,
    private val state: MutableState<Any?>,
) : suspend (LaunchScope) -> Unit {
    override suspend fun invoke(receiver: LaunchScope) {
        // Runs the refresh in the held scope, not in the receiver scope this lambda is invoked
        // with.
        CoroutineLauncher.launch(scope, null, null, RefreshSuspendLambda(controller, state, null), 3)
    }
}
