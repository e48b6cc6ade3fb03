/*
 * Adapts a suspend block with a CoroutineScope receiver into a one-argument suspend function.
 */
package unnamed

class CoroutineInvokeLambda(
    val block: suspend CoroutineScope.() -> Unit
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(coroutineScope: CoroutineScope) {
        block(coroutineScope)
    }
}
