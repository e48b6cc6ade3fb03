/*
 * Runs the stored suspend block on its receiver. Only once the block returns does it dispatch a
 * new CoroutineNotifier on resultSink.
 */
package unnamed

import kotlinx.coroutines.CoroutineScope

class RunAndNotifyCoroutine(
    val block: suspend (Any?) -> Unit,
    val receiver: Any?,
    val resultSink: CoroutineScope
) {
    suspend
    fun run() {
        block(receiver)
        val notifier = CoroutineNotifier()
        CoroutineRunner.dispatch(resultSink, notifier)
    }
}
