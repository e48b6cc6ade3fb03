/*
 * Shows each non-null error message from the forgot-password state as a toast, then clears that
 * error in the view model's uiState.
 */
package unnamed

import android.content.Context
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.MutableState
import com.app.tripitacaandroidapplication.features.auth.forgot_password.viewmodels.ForgotPasswordViewModel

@Composable
internal fun ForgotPasswordErrorEffect(
    state: MutableState<ForgotPasswordState>,
    context: Context?,
    viewModel: ForgotPasswordViewModel
) {
    // The effect is keyed on the message, so it starts again only when errorMessage changes, and a
    // null message shows nothing.
    LaunchedEffect(state.value.errorMessage) {
        state.value.errorMessage?.let { error ->
            AppUtils.showToast(context!!, error)
            viewModel.uiState.value = viewModel.uiState.value.copy(errorMessage = null)
        }
    }
}
