/*
 * Hands the held Result to the callback only when the state holds one; a null state does nothing.
 */
package unnamed

import unnamed.ResultConsumer as ResultCallback
import androidx.compose.runtime.MutableState

class ResultForwarder(
    val callback: ResultCallback,
    val resultState: MutableState<Result<Any?>?>
) {
    suspend fun run() {
        val value = resultState.value
        if (value != null) {
            callback.invoke(value)
        }
    }
}
