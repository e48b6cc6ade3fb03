package unnamed

/**
 * A stay review being written: loading, the outcome's message or error, the review text, the
 * trip it is for, and the rating given.
 */
data class GuestsState2(
    val isLoading: Boolean,
    val message: String?,
    val errorMessage: String?,
    val text: String,
    val tripId: String,
    val rating: Double?
)
