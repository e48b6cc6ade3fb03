/*
 * Shows any pending reset-password error as a toast, then clears errorMessage in the view model's
 * resetPasswordState through copy, keeping its other fields, so the same message is not shown
 * again.
 */
package unnamed

import android.content.Context
import androidx.compose.runtime.MutableState
import com.app.tripitacaandroidapplication.features.traveller.profile.viewmodels.ResetPasswordViewModel

suspend fun ResetPasswordErrorHandler(
    state: MutableState<ResetPasswordUiState>,
    context: Context,
    viewModel: ResetPasswordViewModel
) {
    state.value.errorMessage?.let {
        AppUtils.showToast(context, it)
        viewModel.resetPasswordState.value =
            viewModel.resetPasswordState.value.copy(
                errorMessage = null
            )
    }
}
