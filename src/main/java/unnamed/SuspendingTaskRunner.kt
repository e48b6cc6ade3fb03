package unnamed

class SuspendingTaskRunner(
    private val invokeSuspendAction: () -> Unit
) : suspend (TaskScope) -> Unit {

    /**
     * Runs the configured suspend action.
     * @param scope The current coroutine scope
     */
    override suspend fun invoke(scope: TaskScope) {
        // This delegates to the callback and adds no extra behaviour of its own.
        invokeSuspendAction.execute()
    }
}
