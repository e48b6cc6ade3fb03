/*
 * Exposes login state as a read-only StateFlow view of mutableLoginState. The state starts from
 * two empty strings and false, and writers update the mutable flow.
 */
package com.app.tripitacaandroidapplication.features.auth.login.viewmodels

import androidx.lifecycle.ViewModel
import unnamed.LoginState
import unnamed.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow
import unnamed.RegisterState

class LoginBottomSheetViewModel : ViewModel() {
    val mutableLoginState = MutableStateFlow(LoginState("", "", false))
    val loginState = mutableLoginState.asStateFlow()

    init {
        MutableStateFlow(RegisterState())
    }

}
