/*
 * Runs the target's work either directly in the calling coroutine, when the stored context is
 * empty, or inside withContext on that context. The empty case avoids an unneeded context switch.
 */
package unnamed

import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.EmptyCoroutineContext

class ContextSwitchRunner(
    private val context: CoroutineContext,
    private val target: SyncTarget,
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(p0: CoroutineScope) {
        if (this.context == EmptyCoroutineContext) {
            FlowAwaiter.await(this.target.source, SyncCoordinatorLambda(this.target, null))
            return
        }

        CoroutineLauncher.withContext(this.context, LazyItemsCollectorLambda(this.target, null))
    }
}
