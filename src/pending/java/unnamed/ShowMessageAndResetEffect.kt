package unnamed

import android.content.Context
import androidx.compose.runtime.MutableState
import kotlinx.coroutines.CoroutineScope

/**
 * Shows the pending message of the state as a toast and clears the flag.
 */
class ShowMessageAndResetEffect(
    private val state: MutableState<EditProfileState2>,
    private val context: Context?,
    private val flag: MutableState<Any?>
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        state.value.successMsg?.let { msg ->
            AppUtils.showToast(context!!, msg)
            // Resets flag, not successMsg, so the message stays in state.
            flag.value = false
        }
    }
}
