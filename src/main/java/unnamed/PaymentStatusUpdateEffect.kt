/*
 * Folds a payment Resource event into the view model's payment state. Success ends loading and
 * sets a prompt message, Loading starts loading and keeps the other fields, and Error ends loading
 * and stores the error text.
 */
package unnamed

import com.app.tripitacaandroidapplication.features.traveller.payment_links.PaymentViewModelViewModel

class PaymentStatusUpdateEffect(
    private val paymentViewModel: PaymentViewModelViewModel
) : suspend (Resource<*>) -> Unit {
    override suspend fun invoke(event: Resource<*>): Unit {
        var previous: Any?
        var next: CartState2
        // If compareAndSet finds that the state changed after it was read, the loop rebuilds the
        // copy from the newer value, so a concurrent write is not overwritten.
        do {
            val value = paymentViewModel.paymentState.value as CartState2
            // The when has no else branch, so every Resource subtype must be listed here.
            val ret = when (event) {
                is Resource.Success -> value.copy(isLoading = false, statusMessage = "Wait for stk push prompt for payment")
                is Resource.Loading -> value.copy(isLoading = true)
                is Resource.Error -> value.copy(isLoading = false, errorMessage = "${event.message}")
            }
            previous = value
            next = ret
        } while (!paymentViewModel.paymentState.compareAndSet(previous, next))
    }
}
