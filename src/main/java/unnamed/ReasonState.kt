package unnamed

/**
 * A discount code as the user types it: the code (reason) and the message shown about it.
 */
data class ReasonState(
    val reason: String,
    val message: String
)
