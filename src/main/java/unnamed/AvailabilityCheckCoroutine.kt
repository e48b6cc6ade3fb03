/*
 * After a half-second delay, copies the current connection status into two Compose state flags.
 */
package unnamed

import androidx.compose.runtime.MutableState
import kotlinx.coroutines.delay

class AvailabilityCheckCoroutine(
    val unavailableState: MutableState<Boolean>,
    val availableState: MutableState<Boolean>,
    val statusState: MutableState<ConnectionStatus>
) {
    suspend
    fun run() {
        delay(500)
        // Statuses other than Available or Unavailable set unavailableState to true but leave
        // availableState as it was.
        unavailableState.value = statusState.value != ConnectionStatus.Available
        if (statusState.value == ConnectionStatus.Unavailable) {
            availableState.value = false
        }
        if (statusState.value == ConnectionStatus.Available) {
            availableState.value = true
        }
    }
}
