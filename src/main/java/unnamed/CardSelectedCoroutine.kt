/*
 * Calls rememberTrigger only when the payment method state has finished loading, both trip and
 * trip-price responses are present, and the selected action is CARD.
 */
package unnamed

suspend fun CardSelectedCoroutine(
    rememberTrigger: () -> Unit,
    singletonState: MutableState<Any?>,
    singletonState2: MutableState<Any?>
) {
    val paymentMethodState = singletonState.value as PaymentMethodState
    if (!paymentMethodState.isLoading && paymentMethodState.tripPricesResponse != null && paymentMethodState.tripResponse != null) {
        if (singletonState2.value as PaymentAction == PaymentAction.CARD)
            rememberTrigger()
    }
}
