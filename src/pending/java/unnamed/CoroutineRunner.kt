package unnamed

import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.EmptyCoroutineContext

class CoroutineRunner(
    val coroutineContext: CoroutineContext,
    val body: LazyItemsProvider
) {
    suspend fun run() {
        // With an empty context the items are provided directly, with no context switch.
        if (coroutineContext == EmptyCoroutineContext) {
            body.provideItems()
        } else {
            CoroutineLauncher.withContext(coroutineContext, LazyItemsBlock(body, null))
        }
    }
}
