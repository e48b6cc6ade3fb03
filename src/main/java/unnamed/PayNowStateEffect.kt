/*
 * Sets a caller-owned trigger flag to true once the pay-now UI state reports it is ready.
 */
package unnamed

import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.MutableState

@Composable
private fun PayNowStateEffect(
    state: MutableState<PayNowUiState>,
    shouldTriggerPaymentProcess: MutableState<Boolean>
) {
    // The effect restarts only when isReady changes, and nothing here ever sets the flag back to
    // false.
    LaunchedEffect(state.value.isReady) {
        if (state.value.isReady) {
            shouldTriggerPaymentProcess.value = true
        }
    }
}
