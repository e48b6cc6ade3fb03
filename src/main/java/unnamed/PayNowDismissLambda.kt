/*
 * Closes the pay-now flow: it clears two UI flags, resets the cart, stops the timer, then notifies
 * the caller.
 */
package unnamed

import com.app.tripitacaandroidapplication.features.traveller.shared.PayNowViewModel

class PayNowDismissLambda(
    private val viewModel: PayNowViewModel,
    private val onDismiss: () -> Unit,
    private val stateA: MutableState<Boolean>,
    private val stateB: MutableState<Boolean>,
    private val kind: Int
) : () -> Unit {
    override fun invoke() {
        // Both branches run identical steps, so every kind value behaves the same way.
        when (kind) {
            0 -> {
                stateA.value = false
                stateB.value = false
                viewModel.resetCart()
                viewModel.cancelTimer()
                // The caller's dismissal runs last, after the view model has been reset and its
                // timer cancelled.
                onDismiss()
            }
            else -> {
                stateA.value = false
                stateB.value = false
                viewModel.resetCart()
                viewModel.cancelTimer()
                onDismiss()
            }
        }
    }
}
