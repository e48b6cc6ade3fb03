/*
 * Increments T in the OTP state, then calls startCountdown.
 */
package unnamed

import kotlinx.coroutines.flow.update

internal fun PassengerViewModel.refreshCountdown() {
        _otpState.update { it.copy(T = it.T + 1) }
        startCountdown()
    }
