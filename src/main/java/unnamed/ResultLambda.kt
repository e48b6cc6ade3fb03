/*
 * Hands the checkout state's result to onResult, and skips the call when the result is null.
 */
package unnamed

fun publishCheckoutResult(
    stateHolder: MutableState<CheckoutState2>,
    onResult: (Result<*>) -> Unit
) {
    stateHolder.value.result?.let { onResult(it) }
}
