package unnamed

/**
 * The forgot-password form: the email typed, loading, and the outcome's error or message.
 */
data class ForgotPasswordState(
    val email: String,
    val isLoading: Boolean,
    val errorMessage: String?,
    val message: String?
)
