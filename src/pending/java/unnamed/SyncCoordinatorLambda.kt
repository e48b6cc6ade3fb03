/*
 * Runs CollectFlowLambda for the paging source and holder through the source's runner, passing 0.
 */
package unnamed

import androidx.paging.compose.LazyPagingItems

public suspend fun LazyPagingItems<Any>.syncCoordinator(holder: CachedPageEventHolder) {
    val source = this.source
    source.runner.execute(0, CollectFlowLambda(source, holder, null))
}
