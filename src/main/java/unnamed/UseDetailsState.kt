package unnamed

/**
 * The name entered on an event ticket's use-details form (also the complementary ticket form).
 */
data class UseDetailsState(
    val name: String = ""
)
