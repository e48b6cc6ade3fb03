package unnamed

/**
 * The change-password form: the outcome's message or error, and the three passwords typed.
 */
data class ResetPasswordUiState(
    val message: String?,
    val errorMessage: String?,
    val currentPassword: String,
    val newPassword: String,
    val confirmPassword: String,
    val isLoading: Boolean
)
