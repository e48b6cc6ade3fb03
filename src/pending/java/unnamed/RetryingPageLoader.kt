/*
 * Loads pages over and over, one step per pass, until a step reports that nothing was loaded. For
 * each pass, the page size falls back to a second size in URL mode while offline.
 */
package unnamed

import kotlin.coroutines.coroutineContext

class RetryingPageLoader(
    private val mode: LoadMode,
    private val connectivity: ConnectivityCheck,
    private val normalPageSize: Int,
    private val fallbackPageSize: Int,
    private val pageLoader: PageLoader
) {
    suspend fun run() {
        var anyLoaded: Boolean
        // Each pass checks connectivity again, so the size can change between passes.
        do {
            var pageSize = normalPageSize
            if (mode == LoadMode.URL && !connectivity.isConnected()) {
                pageSize = fallbackPageSize
            }
            // An unbounded page size runs on the shared helper, any other size on the context's scheduler.
            val loaded = if (pageSize == Int.MAX_VALUE) {
                ContextHelper.runInContext(PageLoadStep(pageLoader, pageSize, 0))
            } else {
                StepSchedulers.forContext(coroutineContext).runStep(PageLoadStep(pageLoader, pageSize, 1))
            }
            anyLoaded = loaded
        } while (anyLoaded)
    }
}
