/*
 * Keeps forgot-password state in one mutable holder. It starts from an empty string, false and two
 * nulls, and exposes the injected use case.
 */
package com.app.tripitacaandroidapplication.features.auth.forgot_password.viewmodels

import androidx.lifecycle.ViewModel
import unnamed.StructuralPolicy
import unnamed.ForgotPasswordState
import unnamed.ForgotPasswordUseCase
import unnamed.SnapshotStateFactory

class ForgotPasswordViewModel(
    val forgotPasswordUseCase: ForgotPasswordUseCase
) : ViewModel() {
    val uiState = SnapshotStateFactory.createMutableState(
        ForgotPasswordState("", false, null, null),
        StructuralPolicy.DEFAULT
    )


}
