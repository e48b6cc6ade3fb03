/*
 * Turns the card payment status string into the two flags: a success status sets succeeded and
 * clears failed, and a failure status does the reverse. Any other value, null included, leaves
 * both flags unchanged.
 */
package unnamed

fun onCardPaymentStatusChanged(
    paymentStatus: MutableState<String?>,
    paymentSucceeded: MutableState<Boolean>,
    paymentFailed: MutableState<Boolean>
) {
    if (paymentStatus.value == "CARD_PAYMENT_SUCCESSFUL") {
        setPaymentSucceeded(paymentSucceeded, true)
        setPaymentFailed(paymentFailed, false)
    }
    if (paymentStatus.value == "CARD_PAYMENT_FAILED") {
        setPaymentFailed(paymentFailed, true)
        setPaymentSucceeded(paymentSucceeded, false)
    }
    if (paymentStatus.value == "CARD_PAYMENT_FAILED") {
        setPaymentFailed(paymentFailed, true)
        setPaymentSucceeded(paymentSucceeded, false)
    }
}
