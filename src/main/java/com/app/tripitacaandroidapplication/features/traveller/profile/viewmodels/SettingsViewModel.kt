package com.app.tripitacaandroidapplication.features.traveller.profile.viewmodels

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.launch
import unnamed.DeleteAccount
import unnamed.DeleteUserAccountUseCase
import unnamed.ReviewHeader
import unnamed.UserSettingsSaver

/**
 * Holds the state of an account deletion request.
 */
class SettingsViewModel(
    val deleteUserAccountUseCase: DeleteUserAccountUseCase
) : ViewModel() {

    /**
     * The state starts with no values and false. SettingsResultHandler updates it.
     */
    val uiState = MutableStateFlow(ReviewHeader(null, null, false))
    val deleteAccountFlow = uiState.asStateFlow()

    /**
     * The settings screen's events (the bound reference EventHandlerReference's kind 5 runs this
     * body): deleting the account launches the request on the view model's scope.
     */
    fun onEvent(event: DeleteAccount) {
        viewModelScope.launch { UserSettingsSaver(this@SettingsViewModel, event.userId)() }
    }
}
