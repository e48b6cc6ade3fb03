package unnamed

import com.app.tripitacaandroidapplication.network.domain.models.pin.request.SetPinRequestBody
import kotlin.coroutines.Continuation

// Names that the first commit's PIN-reset files use for members and blocks the build holds under
// other spellings.

/**
 * The reset code typed (`otp`) under the name the set-PIN requests read it by: both send it as the
 * body's resetCode, the slot PinConfirmJob fills from `otp`.
 */
val PinUiState2.pin: String get() = otp

/**
 * The state's copy under ResetPinStateUpdater2's names: `error` for the error message and `message`
 * for the other message the state holds, the success message.
 */
fun PinUiState2.copy(
    isLoading: Boolean = this.isLoading,
    error: String? = errorMessage,
    isSuccess: Boolean = this.isSuccess,
    message: String? = successMessage,
): PinUiState2 = copy(isLoading = isLoading, errorMessage = error, isSuccess = isSuccess, successMessage = message)

/** The state's copy with the phone number under its UserDetails spelling (`phoneNumber` for `phone`). */
fun PinUiState2.copy(phoneNumber: String?): PinUiState2 = copy(phone = phoneNumber ?: phone)

/** The set-PIN request block (SetPinLambda: the body through the source's setPin) with its continuation slot. */
fun SetPinRemoteLambda(remote: PinRemoteDataSource, body: SetPinRequestBody, continuation: Continuation<*>?) =
    SetPinLambda(remote, body)
