/*
 * Emits one null into the given collector, suspending until it returns.
 */
package unnamed

import kotlinx.coroutines.flow.FlowCollector

suspend fun emitNull(collector: FlowCollector<ProfileImage?>) {
    collector.emit(value = null)
}
