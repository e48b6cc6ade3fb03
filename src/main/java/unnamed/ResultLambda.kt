package unnamed
import androidx.compose.runtime.MutableState as StateHolder

fun publishCheckoutResult(
    stateHolder: StateHolder<CheckoutState2>,
    onResult: (Result<*>) -> Unit
) {
    // onResult is skipped while the checkout result is null.
    stateHolder.value.result?.let { onResult(it) }
}
