/*
 * Sets errorFlagState to true when the current card payment state is no longer loading and carries
 * an error message. In any other case the flag is left as it is, and this class never sets it back
 * to false.
 */
package unnamed

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import kotlinx.coroutines.CoroutineScope

class ErrorFlagUpdater(
    private val state: State<CardPaymentUiState>,
    private val errorFlagState: MutableState<Boolean>
) {
    suspend operator fun invoke(scope: CoroutineScope) {
        val current = state.value

        if (!current.isLoading && current.errorMessage != null) {
            errorFlagState.value = true
        }
    }
}
