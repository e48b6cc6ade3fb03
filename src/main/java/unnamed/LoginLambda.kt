/*
 * Runs one of two login steps on the view model, reading the current LoginState from emailState
 * and ignoring the callback argument. Kind 0 starts email sign-in, and any other kind verifies the
 * OTP.
 */
package unnamed

import com.app.tripitacaandroidapplication.features.auth.login.viewmodels.LoginViewModel
import com.app.tripitacaandroidapplication.network.domain.models.VerifyOtpBody
import com.app.tripitacaandroidapplication.network.domain.models.requestbody.AuthBodyInfo
import com.app.tripitacaandroidapplication.network.domain.models.requestbody.ContinueWithEmailBody
import java.util.Locale
import kotlin.jvm.internal.Lambda

class LoginLambda(val model: LoginViewModel, val emailState: MutableState<Any?>, val kind: Int) : Lambda<Unit>(1), (Any?) -> Unit {
    override fun invoke(input: Any?) {
        when (kind) {
            0 -> {
                // The cast throws ClassCastException unless emailState holds a LoginState.
                val email = (emailState.value as LoginState).email
                // Locale.ROOT keeps lowercasing independent of the device language, so the same
                // address always gives the same text.
                val lowercase = email.lowercase(Locale.ROOT)
                val info = AuthBodyInfo(email = lowercase)
                model.continueWithEmail(ContinueWithEmailBody(info, true))
            }
            else -> {
                // Integer.parseInt throws NumberFormatException for an empty or non-numeric otp,
                // and leading zeros are lost, so "0123" is sent as 123.
                val otpCode = Integer.parseInt((emailState.value as LoginState).otp)
                val email = (emailState.value as LoginState).email
                val body = VerifyOtpBody(otpCode, email, "EMAIL")
                CoroutineLauncher.launch(model.viewModelScope, block = OtpVerificationTask(model, body, null))
            }
        }
    }
}
