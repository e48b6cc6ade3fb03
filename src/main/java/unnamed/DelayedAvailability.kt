package unnamed

import kotlinx.coroutines.delay

class DelayedAvailability(
    val result: MutableState<Boolean>,
    val source: MutableState<*>,
) {
    /**
     * Throws ClassCastException if source does not hold a ConnectionStatus. If cancelled during
     * the delay, result is never written.
     */
    suspend fun run() {
        delay(500)
        result.value = when (source.value as ConnectionStatus) {
            ConnectionStatus.Available, ConnectionStatus.Unavailable -> false
            else -> true
        }
    }

}
