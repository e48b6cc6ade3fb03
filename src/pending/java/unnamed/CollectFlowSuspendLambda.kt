/*
 * Collects the flow into a SearchCollector built from params, running the collection in the given
 * coroutine context unless that context is empty.
 */
package unnamed

import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.EmptyCoroutineContext

class CollectFlowSuspendLambda(
    val context: CoroutineContext,
    val flow: FlowSource,
    val params: SearchParams
) {
    suspend fun run() {
        if (context == EmptyCoroutineContext) {
            flow.collect(SearchCollector(params, 0))
        } else {
            CoroutineLauncher.withContext(context, CollectInContextLambda(flow, params, null))
        }
    }
}
