package unnamed

/** A suspending lambda that does nothing. */
internal class EmptySuspendLambda : suspend (CoroutineScope) -> Unit {
    /**
     * Finishes at once with no effect, for callers that need a lambda but no work.
     */
    override suspend fun invoke(scope: CoroutineScope) {}
}
