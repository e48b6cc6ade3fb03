/*
 * Holds a change-password form as Compose state and sends the change once the typed values pass
 * their checks. The three change handlers copy each typed value into the state, and clearMessages
 * empties the outcome texts. updatePassword validates the input, then builds the request from the
 * stored state and the data store view model's token and user. The request runs through
 * resetPasswordRequest on viewModelScope with this view model.
 */
package com.app.tripitacaandroidapplication.features.traveller.profile.viewmodels

import android.content.Context
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.runtime.mutableStateOf
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.app.tripitacaandroidapplication.features.traveller.viewmodels.LocalDatastoreViewModel
import com.app.tripitacaandroidapplication.network.domain.models.ResetPasswordInfo
import java.util.regex.Pattern
import kotlinx.coroutines.launch
import unnamed.AppUtils
import unnamed.ResetPasswordUiState
import unnamed.ResetPasswordUseCase
import unnamed.resetPasswordRequest

class ResetPasswordViewModel(
    val resetPasswordUseCase: ResetPasswordUseCase
) : ViewModel() {
    private val _resetPasswordState = mutableStateOf(ResetPasswordUiState(null, null, "", "", "", false))
    /**
     * Both getters return the same state: resetPasswordState is writable and uiState is read-only.
     */
    val resetPasswordState: MutableState<ResetPasswordUiState> get() = _resetPasswordState
    val uiState: State<ResetPasswordUiState> get() = _resetPasswordState

    fun onOldPasswordChange(value: String) {
        _resetPasswordState.value = _resetPasswordState.value.copy(currentPassword = value)
    }

    fun onNewPasswordChange(value: String) {
        _resetPasswordState.value = _resetPasswordState.value.copy(newPassword = value)
    }

    fun onConfirmPasswordChange(value: String) {
        _resetPasswordState.value = _resetPasswordState.value.copy(confirmPassword = value)
    }

    /** Clears the outcome's message and error once they have been shown. */
    fun clearMessages() {
        _resetPasswordState.value = _resetPasswordState.value.copy(message = null, errorMessage = null)
    }

    /**
     * Checks the typed passwords (each failure is a toast and stops here), then sends the current
     * password and the confirmed new one for the signed-in user, with its access token.
     */
    fun updatePassword(context: Context, datastoreViewModel: LocalDatastoreViewModel, state: ResetPasswordUiState) {
        // This check stops only when all three fields are blank; a blank current password on its
        // own passes every check below.
        if (state.currentPassword.isBlank() && state.newPassword.isBlank() && state.confirmPassword.isBlank()) {
            AppUtils.showToast(context, "Fields Cannot be empty")
            return
        }
        if (state.newPassword.isBlank()) {
            AppUtils.showToast(context, "New Password Cannot be empty")
            return
        }
        // The password needs a digit, a lowercase letter, an uppercase letter and no whitespace.
        // The pattern allows 4 characters, so the length check sets the minimum at 6. "abcDE1"
        // passes, "abcdef" fails for lacking an uppercase letter and a digit, and "Abc 12" fails
        // on the space.
        if (state.newPassword.length < 6 ||
            !Pattern.compile("^(?=.*[0-9])(?=.*[a-z])(?=.*[A-Z])(?=\\S+$).{4,}$").matcher(state.newPassword).matches()
        ) {
            AppUtils.showToast(context, "Password must contain at least 6 digits with upperCase and lower case characters")
            return
        }
        if (state.confirmPassword.isBlank()) {
            AppUtils.showToast(context, "Confirm Password Cannot be empty")
            return
        }
        // The comparison is exact and case-sensitive, so "Abc123" and "abc123" do not match.
        if (state.newPassword != state.confirmPassword) {
            AppUtils.showToast(context, "Password Do not Match")
            return
        }
        // The checks read the state argument, but the request below reads the stored state, so
        // callers must pass the current state for the two to agree.
        val token = "Bearer " + datastoreViewModel.getAccessToken()
        // With no stored details this becomes the text "null", because toString is called on a
        // null id.
        val userId = datastoreViewModel.getUserDetails()?._id.toString()
        // The confirmed password is sent as the new one; it equals newPassword after the match
        // check.
        val info = ResetPasswordInfo(_resetPasswordState.value.currentPassword, _resetPasswordState.value.confirmPassword, userId)
        viewModelScope.launch {
            resetPasswordRequest(this@ResetPasswordViewModel, token, info)
        }
    }
}
