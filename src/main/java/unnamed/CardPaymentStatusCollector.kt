package unnamed
import androidx.compose.runtime.MutableState as MutableStateHolder

fun onCardPaymentStatusChanged(
    paymentStatus: MutableStateHolder<String?>,
    paymentSucceeded: MutableStateHolder<Boolean>,
    paymentFailed: MutableStateHolder<Boolean>
) {
    // The two flags are always set as a pair, so success and failure are never both true. Any
    // other status, including null, leaves both flags unchanged.
    if (paymentStatus.getValue() == "CARD_PAYMENT_SUCCESSFUL") {
        setPaymentSucceeded(paymentSucceeded, true)
        setPaymentFailed(paymentFailed, false)
    }
    if (paymentStatus.getValue() == "CARD_PAYMENT_FAILED") {
        setPaymentFailed(paymentFailed, true)
        setPaymentSucceeded(paymentSucceeded, false)
    }
    if (paymentStatus.getValue() == "CARD_PAYMENT_FAILED") {
        setPaymentFailed(paymentFailed, true)
        setPaymentSucceeded(paymentSucceeded, false)
    }
}
