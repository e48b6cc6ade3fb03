package unnamed

import kotlinx.coroutines.flow.FlowCollector

// Filename: EmitValueLambda
/** Forwards the received value to [collector]. */
class EmitValueLambda(@JvmField val collector: FlowCollector<Any?>) : suspend (Any?) -> Unit {
    override suspend fun invoke(value: Any?) {
        // Suspends until collector accepts the value; its exceptions reach the caller.
        collector.emit(value)
    }
}
