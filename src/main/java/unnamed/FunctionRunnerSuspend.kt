package unnamed

// Calls the wrapped function from a coroutine and returns its result
class FunctionRunnerSuspend(
    private val function: () -> Any?,
) {
    /**
     * Runs synchronously inside the coroutine; nothing here switches dispatcher or suspends.
     */
    suspend fun run(): Any? = function()
}
