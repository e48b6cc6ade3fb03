/*
 * Marks the countdown as finished only while offline details with an amount are shown and intArg
 * is zero.
 */
package unnamed

private suspend fun readyState(
    viewModel: PaystackPaymentViewModel,
    intArg: Int
) {
    if (viewModel.uiState.value is ShowOfflineDetailsWithAmount && intArg == 0) {
        val countdownFinished = viewModel.countdownFinished
        countdownFinished.value = true
    }
}
