package unnamed

/**
 * number and title are always present; copyString may be null.
 */
data class PaymentStep(
    val number: Int,
    val title: ScreenConfig,
    val copyEnabled: Boolean,
    val copyString: String?
)
