/*
 * Wraps the block so it collects into the producer scope under the given context, then starts
 * lifecycle-bound work with it through BackgroundWorkLambda.
 */
package unnamed

import androidx.lifecycle.Lifecycle
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.channels.ProducerScope

class RepeatOnLifecycleCoroutine(
    val lifecycle: Lifecycle, val minState: Lifecycle.State,
    val context: CoroutineContext, val block: RepeatBlock,
) : suspend (ProducerScope<*>) -> Unit {
    override suspend fun invoke(scope: ProducerScope<*>) {
        val collectBlock = CollectFlowSuspendLambda(context, block, scope)
        // INITIALIZED is rejected with IllegalArgumentException; the wrapper above is built before
        // this check.
        require(minState != Lifecycle.State.INITIALIZED) {
            "repeatOnLifecycle cannot start work with the INITIALIZED lifecycle state."
        }
        // An already destroyed lifecycle returns at once with no work started.
        if (lifecycle.currentState() != Lifecycle.State.DESTROYED) {
            FlowCollector3.withScope(BackgroundWorkLambda(lifecycle, minState, collectBlock))
        }
    }
}
