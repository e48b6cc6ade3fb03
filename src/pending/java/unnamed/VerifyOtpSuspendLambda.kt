/*
 * Persists a successful OTP verification. The user is converted to UserDetails and saved as
 * details and as profile in dataStore, then stored in the encrypted session repository. The login
 * flag is set, and a follow-up coroutine is launched in viewModelScope. Tokens are stored last,
 * and only when present.
 */
package unnamed

import com.app.tripitacaandroidapplication.features.auth.login.viewmodels.LoginViewModel
import com.app.tripitacaandroidapplication.network.domain.models.VerifyOtp
import com.app.tripitacaandroidapplication.network.domain.models.VerifyOtpUserDetails

class VerifyOtpSuspendLambda(
    val verifyOtp: VerifyOtp?,
    val loginViewModel: LoginViewModel,
) {
    suspend fun invokeSuspend() {
        AppLogger.logger.debug("Saved USER DETAILS: ${verifyOtp?.user?.let(VerifyOtpUserDetails.Companion::toUserDetails)}")
        // A null verifyOtp or user throws NullPointerException here, after the debug log has
        // already run.
        val userDetails = verifyOtp!!.user!!.let(VerifyOtpUserDetails.Companion::toUserDetails)
        loginViewModel.dataStore.saveUserDetails(userDetails)
        // Each save converts the user again, producing a separate UserDetails object.
        val userPhone = verifyOtp.user.let(VerifyOtpUserDetails.Companion::toUserDetails)
        loginViewModel.dataStore.saveUserProfile(userPhone)
        val details = verifyOtp.user.let(VerifyOtpUserDetails.Companion::toUserDetails)
        (loginViewModel.encryptedSharedPreferenceRepository as UserSession)
            .storeUserDetails(details)
        loginViewModel.dataStore.saveLoginFlag("true")
        CoroutineLauncher.launch(
            loginViewModel.viewModelScope,
            null,
            null,
            VerifyOtpSuspendLambda2(loginViewModel, false, null),
            3,
        )
        val tokens = verifyOtp.tokens
        // Null tokens leave any previously stored tokens untouched.
        if (tokens != null) {
            (loginViewModel.encryptedSharedPreferenceRepository as UserSession)
                .storeTokens(tokens)
        }
    }
}
