package unnamed

/**
 * The delete-account request's state: its message or error, and loading.
 */
data class ReviewHeader(
    val message: String?,
    val errorMessage: String?,
    val isLoading: Boolean
)
