/*
 * Coroutine body that passes its owner and index to IndexHandler.handle and ignores the scope.
 */
package unnamed

import kotlinx.coroutines.CoroutineScope

class SuspendIntActionLambda(
    private val owner: IndexHandler,
    private val index: Int
) : suspend (CoroutineScope) -> Unit {
    override suspend operator fun invoke(
        p1: CoroutineScope
    ) {
        IndexHandler.handle(owner, index)
    }
}
