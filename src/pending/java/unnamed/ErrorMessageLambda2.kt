/*
 * Shows a short error snackbar for a non-blank message, then clears the message after one second.
 */
package unnamed

import kotlinx.coroutines.delay

class ErrorMessageLambda2(
    private val viewModel: SnackbarManager,
    private val messageState: MutableState<String>,
) {

    suspend operator fun invoke() {
        if (messageState.value.isNotBlank()) {
            val state = NormalSnackbarState(
                SnackbarType.Error,
                messageState.value,
                null,
                null,
                SnackbarLength.Short,
            )
            viewModel.showSnackbar(snack = state)
        }
        // This runs even for a blank message, which is then reset to empty.
        delay(timeMillis = 1000)
        messageState.value = ""
    }
}
