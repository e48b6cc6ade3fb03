package unnamed

import kotlin.coroutines.Continuation
import kotlinx.coroutines.flow.FlowCollector

/**
 * The body of NetworkUtils.collectDeferred's flow: it emits Loading, makes the call and emits its
 * result as Success. A failure of the call leaves the block and reaches the flow's error handler.
 */
class DeferredFlowBlock(
    private val call: (suspend () -> Any?)?,
    continuation: Continuation<*>?
) : suspend (FlowCollector<Any?>) -> Unit {
    override suspend fun invoke(collector: FlowCollector<Any?>) {
        collector.emit(Resource.Loading<Any?>())
        collector.emit(Resource.Success(call?.invoke()))
    }
}
