/*
 * Drives email-and-OTP login. onEvent takes user events and edits one uiState snapshot by copy.
 * Network calls run in viewModelScope and publish each emission into one of three flows:
 * continue-with-email results go to _resultState and OTP verification results go to _otpFormState.
 * A successful OTP result carries a VerifyOtp, which saveLoginSession writes to both the
 * preferences store and the encrypted store. clearSubmitState and resetStates return the flags to
 * idle. stateFlow separately mirrors the repository's user flow.
 */
package com.app.tripitacaandroidapplication.features.auth.login.viewmodels

import com.app.tripitacaandroidapplication.network.domain.models.VerifyOtp
import com.app.tripitacaandroidapplication.network.domain.models.VerifyOtpBody
import com.app.tripitacaandroidapplication.network.domain.models.VerifyOtpUserDetails
import com.app.tripitacaandroidapplication.network.domain.models.requestbody.AuthBodyInfo
import com.app.tripitacaandroidapplication.network.domain.models.requestbody.ContinueWithEmailBody

import java.util.Locale

import unnamed.ApiRepository
import unnamed.ApiRepositoryImpl
import unnamed.AppUtils
import unnamed.ClearPassword
import unnamed.ClearSubmit
import unnamed.ContinueWithEmailUseCase
import unnamed.DismissError
import unnamed.EmailChanged
import unnamed.StructuralPolicy
import unnamed.LoginEvent
import unnamed.LoginUserUseCase
import unnamed.MessageState3
import unnamed.MutableStateFlow
import unnamed.OtpChanged
import unnamed.PreferencesRepository
import kotlinx.coroutines.flow.asStateFlow
import unnamed.RegisterState2
import unnamed.SharedHelpers
import unnamed.SharedPreferenceRepository
import unnamed.SharingPolicyFactory
import unnamed.ShowOTPFragment
import unnamed.SignInWithGoogleUseCase
import unnamed.SnapshotStateFactory
import unnamed.ValidateEmail
import unnamed.VerifyClicked
import unnamed.launch
import unnamed.stateIn
import unnamed.update
import unnamed.viewModelScope
import androidx.lifecycle.ViewModel
import unnamed.OtpVerificationUseCase

class LoginViewModel(
    loginUserUserCase: LoginUserUseCase,
    val dataStore: PreferencesRepository,
    val continueWithEmailUseCase: ContinueWithEmailUseCase,
    val verifyOtpUseCase: OtpVerificationUseCase,
    val triplyDataStore: ApiRepository,
    val encryptedSharedPreferenceRepository: SharedPreferenceRepository,
    val signInWithGoogleUseCase: SignInWithGoogleUseCase
) : ViewModel() {
    /**
     * The cast requires the injected ApiRepository to be an ApiRepositoryImpl, otherwise
     * construction throws. Collectors see null until the user flow emits. The factory arguments
     * decide when upstream collection starts and stops.
     */
    val stateFlow = (triplyDataStore as ApiRepositoryImpl).userFlow.stateIn(
        scope = viewModelScope,
        started = SharingPolicyFactory.create(2, 5000L),
        initialValue = null
    )

    /**
     * One state object holds email, password, otpText, errorMessage, authToken and userId. Each
     * change replaces it with a copy, so observers see whole new values.
     */
    val uiState = SnapshotStateFactory.createMutableState(
        MessageState3(false, "", "", null, null, "", null, null, "", "", ""),
        StructuralPolicy.DEFAULT
    )

    /**
     * Writers set the underscored flows, and observers read the asStateFlow views.
     */
    val _loginFormState = SharedHelpers.createDefaultState()
    val loginFormState = _loginFormState.asStateFlow()

    val _otpFormState = SharedHelpers.createDefaultState()
    val otpFormState = _otpFormState.asStateFlow()

    val _resultState = SharedHelpers.createDefaultState()
    val resultState = _resultState.asStateFlow()

    init {
        MutableStateFlow(RegisterState2())
    }


    fun onEvent(event: LoginEvent) {
        when (event) {
            is EmailChanged -> {
                uiState.value = uiState.value.copy(email = event.value)
            }

            ValidateEmail -> {
                val email = uiState.value.email.lowercase(Locale.ROOT)
                val password = uiState.value.password
                val authBodyInfo = AuthBodyInfo(email = email, password = password)
            }

            ShowOTPFragment -> {
                val email = uiState.value.email.lowercase(Locale.ROOT)
                val authBodyInfo = AuthBodyInfo(email = email)
                // Sends the request with isLogin = true. Its results arrive in _resultState
                // through continueWithEmail.
                continueWithEmail(ContinueWithEmailBody(authBodyInfo, isLogin = true))
            }

            is OtpChanged -> {
                uiState.value = uiState.value.copy(otpText = event.value)
            }

            ClearPassword -> {
                // Clears the error together with the password so a stale error is not shown for
                // the new input.
                uiState.value = uiState.value.copy(password = "", errorMessage = null)
            }

            VerifyClicked -> {
                val pattern = "^\\d+$".toRegex()
                // The regex needs one or more digits, so empty text fails both checks and nothing
                // is sent.
                if (uiState.value.otpText.isNotEmpty() || pattern.containsMatchIn(uiState.value.otpText)) {
                    if (AppUtils.isDigitsOnly(uiState.value.otpText)) {
                        // For example, otpText "482913" becomes code 482913. The identifier is the
                        // email exactly as stored in uiState.
                        val otpBody = VerifyOtpBody(
                            code = uiState.value.otpText.toInt(),
                            identifier = uiState.value.email,
                            "EMAIL"
                        )
                        viewModelScope.launch {
                            // Read in this coroutine first, then sent as a bearer token
                            val token = encryptedSharedPreferenceRepository.getAccessToken()
                            val bearerToken = "Bearer $token"
                            // Every emission, including loading and error states, overwrites
                            // _otpFormState. Only emissions carrying data trigger
                            // saveLoginSession, and that data must be a VerifyOtp or the cast
                            // throws.
                            verifyOtpUseCase.invoke(otpBody, bearerToken).collect { result ->
                                _otpFormState.value = result
                                result.data?.let { data -> saveLoginSession(data as VerifyOtp) }
                            }
                        }
                    }
                }
            }

            ClearSubmit -> {
                clearSubmitState()
            }

            DismissError -> {
                uiState.value = uiState.value.copy(errorMessage = null)
            }
        }
    }

    fun clearSubmitState() {
        // Drops the session identifiers first, then returns all three result flows to idle.
        uiState.value = uiState.value.copy(authToken = null, userId = null)
        resetStates()
    }

    fun resetStates() {
        // update applies each copy atomically. Only the four listed fields reset, and every other
        // field keeps its value.
        _otpFormState.update { it.copy(isLoading = false, isValid = false, errorMessage = null, successMessage = null) }
        _loginFormState.update { it.copy(isLoading = false, isValid = false, errorMessage = null, successMessage = null) }
        _resultState.update { it.copy(isLoading = false, isValid = false, errorMessage = null, successMessage = null) }
    }

    fun saveLoginSession(verifyOtp: VerifyOtp) {
        // Runs in its own coroutine, so the method returns before storage completes. Inside, the
        // writes happen in order: user id, access token, then user details to both stores.
        viewModelScope.launch {
            dataStore.saveAuthToken(verifyOtp.user._id)
            // When tokens is null, an empty string is stored as the access token.
            encryptedSharedPreferenceRepository.setAccessToken(verifyOtp.tokens?.accessToken.orEmpty())
            // with brings the toUserDetails extension from VerifyOtpUserDetails into scope.
            val userDetails = with(VerifyOtpUserDetails) { verifyOtp.user.toUserDetails() }
            dataStore.saveUserDetails(userDetails)
            encryptedSharedPreferenceRepository.saveUserDetails(userDetails)
        }
    }


    /**
     * Continue With Email
     * @param body Body required
     */
    fun continueWithEmail(body: ContinueWithEmailBody) {
        // Each emission replaces _resultState, so observers see only the latest result.
        viewModelScope.launch {
            continueWithEmailUseCase.invoke(body).collect { result ->
                _resultState.value = result
            }
        }
    }

    fun checkEmailExists(email: String) {
        viewModelScope.launch {
            // The body is built without isLogin, so its declared default applies. Emissions are
            // collected but not stored.
            continueWithEmailUseCase.invoke(ContinueWithEmailBody(AuthBodyInfo(email = email))).collect { }
        }

    }
}
