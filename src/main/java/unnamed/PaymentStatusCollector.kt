/*
 * Turns one payment request result into checkout state: success clears loading and sets the prompt
 * message, loading sets the flag, and error clears it and stores the error text.
 */
package unnamed

import com.app.tripitacaandroidapplication.features.checkout.viewmodels.CreateOrderAndTransactionViewModel

internal fun CreateOrderAndTransactionViewModel.collectPaymentStatus(it: Resource<*>) {
    if (it is Resource.Success<*>) {

        checkoutOrderCartState.value = checkoutOrderCartState.value.copy(
            isLoading = false, stkPushSuccess = "Wait for stk push prompt for payment"
        )

    } else if (it is Resource.Loading<*>) {
        checkoutOrderCartState.value = checkoutOrderCartState.value.copy(
            isLoading = true,
        )
    } else if (it is Resource.Error<*>) {
        checkoutOrderCartState.value = checkoutOrderCartState.value.copy(
            isLoading = false, stkPushError = it.b.toString()
        )
        // The same error value shown in state is also logged.
        AppLogger.f("Error Creating Stk Push ${it.b}")
    }


}
