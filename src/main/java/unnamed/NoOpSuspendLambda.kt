package unnamed

// Suspending callback that finishes at once without doing any work.
class NoOpSuspendLambda : suspend (CollectScope) -> Unit {
    /**
     * Does nothing; used where a suspending callback is required.
     */
    override suspend fun invoke(value: CollectScope) {
    }
}
