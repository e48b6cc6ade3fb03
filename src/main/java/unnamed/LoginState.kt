/*
 * An immutable value holding the login email, the loginOtp text and the otpValid flag.
 */
package unnamed

data class LoginState(
    val email: String,
    val loginOtp: String,
    val otpValid: Boolean
)
