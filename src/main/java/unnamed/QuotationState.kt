package unnamed

/**
 * A one-shot event of the sign-up and payment screens: loading, and the login result or
 * quotation it carries (a fresh value means "handled").
 */
data class QuotationState(
    val isLoading: Boolean = false,
    val loginResult: Any? = null,
    val quotation: Any? = null
)
