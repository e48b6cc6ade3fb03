/*
 * Calls provideItems on the paging items directly when the context is empty. Otherwise it passes a
 * LazyItemsBlock wrapping them to CoroutineLauncher.withContext with that context.
 */
package unnamed

import androidx.paging.compose.LazyPagingItems
import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.EmptyCoroutineContext

class CoroutineRunner(
    val coroutineContext: CoroutineContext,
    val body: LazyPagingItems<Any>
) {
    suspend fun run() {
        if (coroutineContext == EmptyCoroutineContext) {
            body.provideItems()
        } else {
            CoroutineLauncher.withContext(coroutineContext, LazyItemsBlock(body, null))
        }
    }
}
