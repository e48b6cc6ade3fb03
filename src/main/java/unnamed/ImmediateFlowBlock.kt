package unnamed

import kotlin.coroutines.Continuation
import kotlinx.coroutines.flow.FlowCollector

/**
 * The body of NetworkUtils.collectImmediate's flow: it emits the result already at hand first,
 * then makes the call and emits its result as Success.
 */
class ImmediateFlowBlock(
    private val immediateResult: Resource<*>,
    private val call: (suspend () -> Any?)?,
    continuation: Continuation<*>?
) : suspend (FlowCollector<Any?>) -> Unit {
    override suspend fun invoke(collector: FlowCollector<Any?>) {
        collector.emit(immediateResult)
        collector.emit(Resource.Success(call?.invoke()))
    }
}
