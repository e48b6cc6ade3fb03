/*
 * Runs the card or M-Pesa callback that matches the selected payment action. This happens only for
 * installment, event or retry payments, and only once the state holds a transaction response.
 */
package unnamed

class PaymentCallbackLambda(
    val paymentType: PaymentType,
    val onCardPayment: () -> Unit,
    val onMpesaPayment: () -> Unit,
    val stateFlow: MutableState<Any?>,
    val methodFlow: MutableState<Any?>
) {
    suspend operator fun invoke(scope: CoroutineScope) {
        val isFlowPayment =
            paymentType == PaymentType.INSTALLMENT_PAYMENT || paymentType == PaymentType.EVENT_PAYMENT || paymentType == PaymentType.RETRY_PAYMENT
        // Both values are cast, so a state of any other type throws. CARD and M_PESA differ, so at
        // most one of the two callbacks runs.
        if (isFlowPayment && (stateFlow.value as PaymentMethodState).transactionResponse != null && (methodFlow.value as PaymentAction) == PaymentAction.CARD) {
            onCardPayment()
        }
        if (isFlowPayment && (stateFlow.value as PaymentMethodState).transactionResponse != null && (methodFlow.value as PaymentAction) == PaymentAction.M_PESA) {
            onMpesaPayment()
        }
    }
}
