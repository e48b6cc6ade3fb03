/*
 * Requests a charge for the stored access-code reference and maps the result onto the payment UI
 * state, which is set to processing first. Failures go to handleError. Successful charges branch
 * by status position: 0 succeeds, 1 and unlisted values show an error message, and 10 starts the
 * offline coroutine.
 */
package unnamed

import com.paystack.android.ui.R
import com.paystack.android.ui.models.Charge

suspend fun PaystackPaymentViewModel.chargeResult() {
    uiState.value = PaymentUiStateProcessing
    val reference = accessCodeData.reference
    val result = callbacks.requestCharge(reference)

    // exceptionOrNull is null on success, so handleError runs only for a failed request.
    result.exceptionOrNull()?.let(::handleError)

    if (result.isSuccess) {
        val charge: Charge = result.getOrNull()!!
        // Branches on the position of the charge status in its enum.
        when (charge.R.ordinal) {
            0 -> onSuccess(charge)

            1 -> {
                // Uses the charge's own text when present, otherwise the generic payment error
                // string.
                val message = charge.X ?: resources.getString(R.string.pstk_mpesa_payment_generic_error_message)
                while (true) {
                    val current = uiState.value
                    // If loading is set, an ErrorState with false is published; otherwise a
                    // MessageState2 is published.
                    val next = if (loading.value) ErrorState(message, false) else MessageState2(message)
                    if (uiState.compareAndSet(current, next)) break
                }
            }

            10 -> launch(viewModelScope, null, null, mpesaOfflineCoroutine(this))

            else -> {
                val message = resources.getString(R.string.pstk_mpesa_payment_generic_error_message)
                while (true) {
                    val current = uiState.value
                    val next = if (loading.value) ErrorState(message, false) else MessageState2(message)
                    if (uiState.compareAndSet(current, next)) break
                }
            }
        }
    }
}
