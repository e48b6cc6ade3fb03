/*
 * Holds a user-details value as Compose state, starting at (false, null, null), and a request
 * result flow for a user-details screen. loadUserDetails hands this view model and the user id to
 * GetUserDetailsLambda inside a coroutine on viewModelScope.
 */
package com.app.tripitacaandroidapplication.features.traveller.profile.viewmodels

import androidx.compose.runtime.mutableStateOf
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.launch
import unnamed.CheckoutRouteState
import unnamed.GetAllUserInfoUseCase
import unnamed.GetUserDetailsLambda
import unnamed.GetUserDetailsUseCase
import unnamed.PreferencesRepository
import unnamed.SharedPreferenceRepository
import unnamed.createResultState

class GetUserDetailsViewModel(
    val getUserDetailsUseCase: GetUserDetailsUseCase,
    val getAllUserInfoUseCase: GetAllUserInfoUseCase,
    val dataStore: PreferencesRepository,
    val encryptedSharedPreferenceRepository: SharedPreferenceRepository
) : ViewModel() {
    internal val _userDetailsState = mutableStateOf(CheckoutRouteState(false, null, null))
    internal val _requestState = createResultState<Any?>()
    val requestFlow = _requestState.asStateFlow()

    fun loadUserDetails(userId: String?) {
        viewModelScope.launch {
            // A null id is passed as "".
            GetUserDetailsLambda(this@GetUserDetailsViewModel, userId.orEmpty())
        }
    }
}
