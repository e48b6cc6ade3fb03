package com.app.tripitacaandroidapplication.features.traveller.profile.viewmodels

import androidx.compose.runtime.mutableStateOf
import unnamed.BaseViewModel
import unnamed.ResetPasswordUiState
import unnamed.ResetPasswordUseCase

/**
 * Reset password state starts with empty fields and the flag set to false.
 */
class ResetPasswordViewModel(
    private val resetPasswordUseCase: ResetPasswordUseCase
) : BaseViewModel() {
    private val _resetPasswordState = mutableStateOf(ResetPasswordUiState(null, null, "", "", "", false))
}
