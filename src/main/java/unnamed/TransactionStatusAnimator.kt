/*
 * Each call to animate waits half a second, steps the shared dot counter, and sets the shared
 * status text from the status string.
 */
package unnamed

import kotlinx.coroutines.delay
import androidx.compose.runtime.MutableIntState

class TransactionStatusAnimator(
    private val status: String,
    private val dotCounter: MutableIntState,
    private val statusText: MutableState<String>
) {
    suspend fun animate() {
        delay(500L)
        // Modulo 4 keeps the counter between 0 and 3, so 3 wraps to 0.
        dotCounter.intValue = (dotCounter.intValue + 1) % 4
        statusText.value = when (status) {
            "PENDING" -> "Processing Payment"
            "COMPLETE" -> "Transaction Completed"
            "FAILED" -> "Transaction Failed"
            else -> "Initializing Transaction"
        }
    }
}
