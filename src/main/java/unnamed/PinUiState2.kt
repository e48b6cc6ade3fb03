package unnamed

/**
 * The reset-PIN screen's state: the request outcomes, the phone number and the OTP typed, the
 * loading flag, whether a new code may be asked for, and the steps shown. The view model starts it
 * with no outcome, empty texts and the resend allowed. The names of the fields that no caller reads
 * are those of the steps they stand for. [confirmPin] is the new PIN typed a second time (the PIN
 * pad's confirm field), which the reset sends as the body's PIN; [isSuccess] says that a reset
 * request's answer came back.
 */
data class PinUiState2(
    val successMessage: String?,
    val errorMessage: String?,
    val phone: String,
    val otp: String,
    val isLoading: Boolean,
    val resetToken: String?,
    val canResend: Boolean,
    val otpSent: Boolean,
    val otpVerified: Boolean,
    val newPin: String?,
    val pinReset: Boolean,
    val confirmPin: String = "",
    val isSuccess: Boolean = false
)
