/*
 * Holds the registration screen's email state and its one-shot events for finish, navigation and
 * snackbar. The email is kept twice, in a Compose state and in a StateFlow, and updateEmail writes
 * both so either reader sees the same value. The event holders come from createDefaultState and
 * are exposed as read-only flows. clearEvents resets all of them once the screen has acted on
 * them.
 */
package com.app.tripitacaandroidapplication.features.auth.register.viewmodels

import androidx.compose.runtime.mutableStateOf

import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.update

import unnamed.GetOrCreateUserUseCase
import unnamed.CreateFacebookUserUseCase
import unnamed.SharedPreferenceRepository
import unnamed.QuotationState
import unnamed.ContinueWithEmailUseCase
import unnamed.SignInWithGoogleUseCase
import unnamed.createDefaultState
import androidx.lifecycle.ViewModel
import unnamed.ApiRepository
import unnamed.OtpVerificationUseCase
import unnamed.PreferencesRepository
import unnamed.RegisterUseCase
import unnamed.RegisterState2

class RegisterViewModel(
    registerUserUserCase: RegisterUseCase,
    getOrCreateUserUserCase: GetOrCreateUserUseCase,
    createFacebookUserUseCase: CreateFacebookUserUseCase,
    val dataStore: PreferencesRepository,
    val encryptedSharedPreferenceRepository: SharedPreferenceRepository,
    val verifyOtpUseCase: OtpVerificationUseCase,
    private val triplyDataStore: ApiRepository,
    val continueWithEmailUseCase: ContinueWithEmailUseCase,
    val signInWithGoogleUseCase: SignInWithGoogleUseCase
) : ViewModel() {
    /**
     * Compose snapshot state that composables read directly. It must be written together with
     * mutableUiState, or the two copies stop matching.
     */
    val _uiState = mutableStateOf(RegisterState2())

    val mutableUiState = MutableStateFlow(RegisterState2())
    val uiStateFlow = mutableUiState.asStateFlow()

    private val _finishEvent = createDefaultState()
    val finishState = createDefaultState()
    val finishStateFlow = finishState.asStateFlow()

    private val _navigateEvent = createDefaultState()
    val navigateStateFlow = _navigateEvent.asStateFlow()

    private val _snackbarEvent = createDefaultState()
    val snackbarStateFlow = _snackbarEvent.asStateFlow()

    /**
     * Puts a fresh QuotationState into each event holder, so a new collector does not receive an
     * event that was already handled.
     */
    fun clearEvents() {
        _finishEvent.value = QuotationState()
        finishState.value = QuotationState()
        _navigateEvent.value = QuotationState()
        _snackbarEvent.value = QuotationState()
    }

    fun updateEmail(email: String) {
        // copy keeps every other field of the state and changes only email.
        _uiState.value = _uiState.value.copy(email = email)
        mutableUiState.update { it.copy(email = email) }
    }
}
