package unnamed

/** Runs the block in a child scope and then finishes the owner; any failure is handed to owner.fail(false, error). */
class SafeSuspendBlock(
    val owner: ScopeHolder,
    val block: suspend CoroutineScope.() -> Unit,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        try {
            // finish(null) is reached only when the scoped block returns normally.
            CoroutineRunner.runScoped(OwnerBlockLambda(owner, block))
            owner.finish(null)
        } catch (error: Throwable) {
            // Any Throwable, including cancellation, goes to fail with false as its first
            // argument.
            owner.fail(false, error)
        }
    }
}
