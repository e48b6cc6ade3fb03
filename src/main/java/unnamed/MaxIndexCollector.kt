package unnamed

import kotlin.collections.IndexedValue
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.flow.FlowCollector

// Forwards only values whose index is above the highest one seen so far.
public class MaxIndexCollector<T>(
    private val downstream: FlowCollector<T>,
    private val max: Ref.IntRef
) : FlowCollector<IndexedValue<T>> {
    override suspend fun emit(value: IndexedValue<T>) {
        // Strictly greater, so a repeated or lower index is dropped, and the max is raised only
        // after the downstream emit returns.
        if (value.index > max.element) {
            downstream.emit(value.value)
            max.element = value.index
        }
    }
}
