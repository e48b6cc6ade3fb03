package unnamed

import com.app.tripitacaandroidapplication.features.auth.login.viewmodels.LoginViewModel
import com.app.tripitacaandroidapplication.network.domain.models.VerifyOtp
import com.app.tripitacaandroidapplication.network.domain.models.VerifyOtpBody
import kotlinx.coroutines.CoroutineScope

/** Project code that written-out files call and no file holds (names N to Z), written from its callers. */

/**
 * The login's OTP check (LoginLambda, kind 1): verifies the code with the access token as bearer,
 * each result into the OTP form state, and a verified result's session saved (as the view model's
 * VerifyClicked does).
 */
class OtpVerificationTask(
    private val model: LoginViewModel,
    private val body: VerifyOtpBody,
    @Suppress("UNUSED_PARAMETER") completion: Any?,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        val bearerToken = "Bearer " + model.encryptedSharedPreferenceRepository.getAccessToken()
        model.verifyOtpUseCase.invoke(body, bearerToken).collect { result ->
            model._otpFormState.value = result
            result.data?.let { data -> model.saveLoginSession(data as VerifyOtp) }
        }
    }
}

/** An action on the trips screen (SetTripAction, the screen's callbacks in ScreenContentLambda12). */
interface TripAction
