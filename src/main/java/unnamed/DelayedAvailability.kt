package unnamed

import kotlinx.coroutines.delay

class DelayedAvailability(
    val result: MutableStateValue<Boolean>,
    val source: MutableStateValue<*>,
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
