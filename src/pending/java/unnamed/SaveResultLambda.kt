package unnamed

/**
 * Builds a coroutine body that fetches a payment result and stores it in the view model's state.
 */
fun SaveResultLambda(owner: CheckoutViewModel): suspend CoroutineScope.() -> Unit = {
    val result = owner.paymentCallbacks.fetchResult(owner.accessCodeData.R)
    do {
        val currentValue = owner.mutableState.value
        // Only paymentResult changes; every other field is carried over from the current value.
        val newValue = currentValue.copy(paymentResult = result)
    } while (!owner.mutableState.compareAndSet(currentValue, newValue))
}
