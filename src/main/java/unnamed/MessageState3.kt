package unnamed

/**
 * The login screen's state: whether a request runs, the e-mail and password typed, the error and
 * success messages, the one-time code typed, the session's token and user id once signed in, and
 * the user's names and phone. It starts empty.
 */
data class MessageState3(
    val isLoading: Boolean,
    val email: String,
    val password: String,
    val errorMessage: String?,
    val successMessage: String?,
    val otpText: String,
    val authToken: String?,
    val userId: String?,
    val firstName: String,
    val lastName: String,
    val phoneNumber: String
)
