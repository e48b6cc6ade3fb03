/*
 * Marks the shared state as seen, then completes its callback with null when run as a coroutine
 * block.
 */
package unnamed

import unnamed.SeenCallbackState as LoadContinuation
import kotlinx.coroutines.CoroutineScope

class ResetStateLambda(private val state: LoadContinuation) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        state.seen = true
        state.callback.complete(null)
    }
}
