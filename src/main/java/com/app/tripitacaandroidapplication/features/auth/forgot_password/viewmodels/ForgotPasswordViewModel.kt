package com.app.tripitacaandroidapplication.features.auth.forgot_password.viewmodels

import unnamed.BaseViewModel
import unnamed.EmptyFontValue
import unnamed.ForgotPasswordState
import unnamed.ForgotPasswordUseCase
import unnamed.SnapshotStateFactory

class ForgotPasswordViewModel(
    val forgotPasswordUseCase: ForgotPasswordUseCase
) : BaseViewModel() {
    /**
     * Starts from an empty string, false and two nulls before any request is made.
     */
    val uiState = SnapshotStateFactory.createMutableState(
        ForgotPasswordState("", false, null, null),
        EmptyFontValue.DEFAULT
    )


}
