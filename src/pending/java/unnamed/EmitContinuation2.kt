/*
 * Sends one null value to the wrapped collector, suspending while it emits.
 */
package unnamed

class EmitContinuation2(
    private val collector: CollectorDispatch
) {
    suspend fun emitNull() {
        collector.emit(null)
    }
}
