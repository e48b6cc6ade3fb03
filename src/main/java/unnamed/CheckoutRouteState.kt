package unnamed

/**
 * A request's state as the user details view model starts it (not loading, no data, no error).
 */
data class CheckoutRouteState(
    val isLoading: Boolean = false,
    val data: Any? = null,
    val error: String? = null
)
