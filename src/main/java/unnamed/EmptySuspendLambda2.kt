package unnamed

/**
 * Suspend lambda used where a collector body is required but nothing should happen.
 */
internal class EmptySuspendLambda2 : suspend (CollectScope) -> Unit {
    // Does nothing when run.
    override suspend fun invoke(scope: CollectScope) {
    }
}
