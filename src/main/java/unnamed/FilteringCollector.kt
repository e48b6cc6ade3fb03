/*
 * Emits values downstream from the first value the predicate rejects onward. The shared matched
 * ref acts as a latch: once it is true, every later value is emitted without calling the
 * predicate.
 */
package unnamed

import kotlin.jvm.internal.Ref
import kotlinx.coroutines.flow.FlowCollector

class FilteringCollector(
    private val matched: Ref.BooleanRef,
    private val downstream: FlowCollector<Any?>,
    private val predicate: suspend (Any?) -> Boolean
) : FlowCollector<Any?> {

    override suspend fun emit(value: Any?) {
        when {
            matched.element -> downstream.emit(value)

            else -> {
                // values are dropped while the predicate holds
                val pred = predicate(value)
                if (!pred) {
                    matched.element = true
                    downstream.emit(value)
                }
            }

        }
    }
}
