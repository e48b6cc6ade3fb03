package unnamed

import kotlinx.coroutines.delay

class DelayedAvailability(
    val result: MutableState<Boolean>,
    val source: MutableState<*>,
) {
    /**
     * Throws ClassCastException if source does not hold a ComposeCallbacks. If cancelled during
     * the delay, result is never written.
     */
    suspend fun run() {
        delay(500)
        result.value = when (source.value as ComposeCallbacks) {
            ComposeCallbacks.Available, ComposeCallbacks.Unavailable -> false
            else -> true
        }
    }

}
