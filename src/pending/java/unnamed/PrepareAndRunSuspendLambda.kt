/*
 * Builds a starting flow from the cart cache's source updates while holding the cache's mutex,
 * then passes it to the view model's collector as a prepend load.
 */
package unnamed

import androidx.paging.LoadType

internal class PrepareAndRunSuspendLambda(val owner: CartViewModel2) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        val viewModel = owner
        val cache = viewModel.callCacheUseCase
        val mutex = cache.mutex

        // The pending flow is built while holding the cache's lock.
        mutex.lock(null)
        val pending = try {
            val source = cache.source
            val updates = FlowOps.toFlow(source.updates)
            val collect = SourceCollectLambda(source, null)
            StartingFlow(updates, collect)
        } finally {
            mutex.unlock(null)
        }

        CartViewModel2.collectLoad(viewModel, pending, LoadType.PREPEND)
    }
}
