package unnamed

/**
 * Wraps a suspend block with a receiver so it can be passed as a plain suspend function.
 */
class CoroutineInvokeLambda(
    val block: suspend TaskScope.() -> Unit
) : suspend (TaskScope) -> Unit {
    override suspend fun invoke(coroutineScope: TaskScope) {
        block(coroutineScope)
    }
}
