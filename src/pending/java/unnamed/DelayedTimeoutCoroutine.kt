/*
 * Waits the full timeout in two delays of timeoutMillis minus 1 and then 1 ms, then, if the
 * pointer scope still holds a suspended continuation, resumes it with a
 * PointerEventTimeoutCancellationException carrying the timeout.
 */
package unnamed

import androidx.compose.ui.input.pointer.PointerEventTimeoutCancellationException

internal class DelayedTimeoutCoroutine(
    private val timeoutMillis: Long,
    private val target: PointerInputScopeImpl,
) {
    suspend fun run() {
        delay(timeoutMillis - 1L)

        delay(1L)

        val continuation = target.pendingContinuation
        if (continuation != null) {
            continuation.resumeWith(
                Result.failure(PointerEventTimeoutCancellationException(timeoutMillis))
            )
        }
    }
}
