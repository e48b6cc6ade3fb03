package unnamed

/**
 * Launch body whose only work is running the stored callback.
 */
class DelayedStartLambda(val stateHolder: () -> Unit) : suspend (LaunchScope) -> Unit {
    override suspend fun invoke(scope: LaunchScope) {
        stateHolder.execute()
    }
}
