package unnamed

/** One way to pay that the checkout offers, and whether it is the chosen one. */
data class PaymentOption(
    val paymentType: PaymentAction,
    val isSelected: Boolean = false
)

/**
 * The ways to pay that the checkout offers: M-Pesa and card, none chosen until the user picks
 * one.
 */
data class PaymentOptionsState(
    val paymentMethods: List<PaymentOption> = listOf(PaymentOption(PaymentAction.M_PESA), PaymentOption(PaymentAction.CARD))
)
