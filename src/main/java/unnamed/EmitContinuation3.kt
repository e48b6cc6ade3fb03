/*
 * Emits one null value into the given flow collector.
 */
package unnamed

import kotlinx.coroutines.flow.FlowCollector

suspend fun EmitContinuation3(collector: FlowCollector<Any?>) {
    collector.emit(null)
}
