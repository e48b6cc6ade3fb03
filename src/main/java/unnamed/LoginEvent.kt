package unnamed

/**
 * What the login screen tells its view model: a changed e-mail or code, a request to check the
 * e-mail, send the code or verify it, and the resets of the form.
 */
sealed class LoginEvent
data class EmailChanged(val value: String) : LoginEvent()
object ValidateEmail : LoginEvent()
object ShowOTPFragment : LoginEvent()
data class OtpChanged(val value: String) : LoginEvent()
object ClearPassword : LoginEvent()
object VerifyClicked : LoginEvent()
object ClearSubmit : LoginEvent()
object DismissError : LoginEvent()
