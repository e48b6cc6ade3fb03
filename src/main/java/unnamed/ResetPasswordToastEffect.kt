/*
 * Shows a reset-password message once: when the UI state holds a message, it toasts it, clears the
 * message in the view model's state, then calls onComplete. With no message, nothing happens.
 */
package unnamed

import android.content.Context
import com.app.tripitacaandroidapplication.features.traveller.profile.viewmodels.ResetPasswordViewModel

class ResetPasswordToastEffect(
    private val state: MutableState<Any?>,
    private val context: Context?,
    private val resetViewModel: ResetPasswordViewModel,
    private val onComplete: () -> Unit
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope): Unit {
        val ret = (state.value as ResetPasswordUiState).message
        if (ret != null) {
            // Context must be non-null whenever a message exists.
            context!!.showToastOn(ret)
            val resetPasswordState = resetViewModel.resetPasswordState
            resetPasswordState.value = resetPasswordState.value.copy(message = null)
            onComplete()
        }
    }
}
