package unnamed

/** The chat's loading state: whether it is loading, and the message it shows. */
data class ContentState(
    val isLoading: Boolean = false,
    val message: String? = null
)
