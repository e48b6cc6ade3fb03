package unnamed

import androidx.compose.runtime.MutableFloatState
import kotlinx.coroutines.delay

class ProgressAnimationSuspendLambda(
    val state: MutableFloatState
) {
    suspend fun invokeSuspend(result: Any?) {
        // Reset a finished progress bar after a short pause
        if (this.state.floatValue == 1.0f) {
            // The pause lets the full bar stay visible before it is reset to 0.
            delay(500L)
            this.state.floatValue = 0f
        }
    }
}
