package unnamed

/**
 * A payment form's input state (the phone number and account text being typed, and whether its
 * request is running), as the payment view models start it.
 */
data class ListState(
    val phone: String = "",
    val text: String = "",
    val isLoading: Boolean = false
)
