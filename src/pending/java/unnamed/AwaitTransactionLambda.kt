package unnamed

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.async

/**
 * Runs [FetchPageLambda] on the immediate main dispatcher and returns its result.
 */
class AwaitTransactionLambda(
    private val repository: PageRequest,
    private val loader: PageLoader
) : suspend (CoroutineScope) -> Any? {

    override suspend operator fun invoke(scope: CoroutineScope): Any? {
        // With Main.immediate, the block runs without redispatch when the caller is already on the
        // main thread. The await call rethrows any failure from the block.
        return scope.async(Dispatchers.Main.immediate, block = FetchPageLambda(repository, loader)).await()
    }
}
