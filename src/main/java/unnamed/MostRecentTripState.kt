package unnamed

/**
 * The user's most recent trip (to offer its review): loading, the trip, and an error.
 */
data class MostRecentTripState(
    val isLoading: Boolean = false,
    val trip: Any? = null,
    val errorMessage: String? = null
)
