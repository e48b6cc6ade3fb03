package unnamed

class SuspendingTaskRunner(
    private val invokeSuspendAction: () -> Unit
) : suspend (CoroutineScope) -> Unit {

    /**
     * Runs the configured suspend action.
     * @param scope The current coroutine scope
     */
    override suspend fun invoke(scope: CoroutineScope) {
        // This delegates to the callback and adds no extra behaviour of its own.
        invokeSuspendAction()
    }
}
