package unnamed

import com.app.tripitacaandroidapplication.network.data.remote.TripitacaApiService
import com.app.tripitacaandroidapplication.network.data.remote.dto.VerifyOtpDto
import com.app.tripitacaandroidapplication.network.domain.models.VerifyOtpBody

/** Names (N to Z) that written-out files give to things the build holds under another name. */

/** The API's verify-OTP call with its body named as VerifyOtpInvoker names it. */
suspend fun TripitacaApiService.verifyOtp(verifyOtpBody: VerifyOtpBody): VerifyOtpDto = verifyOtp(info = verifyOtpBody)

/** The login form's OTP text (LoginLambda): the state's loginOtp. */
val LoginState.otp: String get() = loginOtp

val NavGraphRouteConfigurator.Companion.firstTabOptions get() = NavGraphRouteConfigurator.tripsOptions
val NavGraphRouteConfigurator.Companion.secondTabOptions get() = NavGraphRouteConfigurator.tripsOptions

/** The register form's phone (ActionSwitchLambda kind 14) under the log-in state's name for it. */
val MessageState3.phone: String get() = phoneNumber
