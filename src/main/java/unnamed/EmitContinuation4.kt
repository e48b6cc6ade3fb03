/*
 * Emits a single null value into the wrapped flow collector when executed.
 */
package unnamed

import kotlinx.coroutines.flow.FlowCollector

class EmitContinuation4(val collector: FlowCollector<Any?>) {
    suspend fun execute() {
        collector.emit(null)
    }
}
