package com.app.tripitacaandroidapplication.features.traveller.profile.viewmodels

import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow
import unnamed.BaseViewModel
import unnamed.DeleteUserAccountUseCase
import unnamed.ReviewHeader

/**
 * Holds the state of an account deletion request.
 */
class SettingsViewModel(
    private val deleteUserAccountUseCase: DeleteUserAccountUseCase
) : BaseViewModel() {

    /**
     * The state starts with no values and false.
     */
    private val _deleteAccountState = MutableStateFlow(ReviewHeader(null, null, false))
    val deleteAccountFlow = _deleteAccountState.asStateFlow()

}
