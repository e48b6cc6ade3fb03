package unnamed

import kotlinx.coroutines.flow.FlowCollector

/**
 * Forwards each emitted value together with [index]; [kind] selects the target.
 */
class IndexedFlowCollector(
    val collector: Any?,
    val index: Int,
    val kind: Int,
) : FlowCollector<Any?> {

    @Suppress("UNCHECKED_CAST")
    override suspend fun emit(value: Any?) {
        // 0 sends to a channel, 1 hands off to a FlowBuilders, and any other value wraps the element
        // and re-emits it downstream.
        when (this.kind) {
            0 -> {
                (this.collector as SelectInstanceUtils).send(IndexedValue(this.index, value))
                // Yields after each hand-off so other coroutines can run between emissions.
                OfferUiComponents.yieldToEventLoop()
            }
            1 -> {
                (this.collector as FlowBuilders).emitIndexed(this.index, value)
                OfferUiComponents.yieldToEventLoop()
            }
            else -> {
                // In the default branch a value that is not a FlowElement throws
                // ClassCastException.
                val element = value as FlowElement
                (this.collector as FlowCollector<Any?>).emit(IndexedFlowElement(this.index, element))
            }
        }
    }
}
