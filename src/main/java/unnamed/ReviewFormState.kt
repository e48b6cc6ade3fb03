package unnamed

/**
 * A review being sent: loading, and the outcome's message or error.
 */
data class ReviewFormState(
    val isLoading: Boolean = false,
    val message: String? = null,
    val errorMessage: String? = null
)
