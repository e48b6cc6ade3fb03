package unnamed

/**
 * A request's result as a screen shows it: loading, the data, whether it failed, and its message.
 */
data class ContactUsUiState(
    val isLoading: Boolean = false,
    val data: Any? = null,
    val isError: Boolean = false,
    val message: String? = null,
    /** Whether the message was already shown (ContactUsToastEffect shows it only when not). */
    val handled: Boolean = false,
    /** Whether the payment succeeded (the payment-method screen's ticket state). */
    val isSuccess: Boolean = false
)
