/*
 * Writes a chosen payment mode into the payment method view model's UI state, leaving that state
 * untouched when the mode is NONE.
 */
package unnamed

import com.app.tripitacaandroidapplication.features.traveller.payment.PaymentMethodViewModel

import kotlinx.coroutines.flow.update

class PaymentModeUpdater(
    private val paymentMode: PaymentMode,
    private val viewModel: PaymentMethodViewModel
) {
    fun update() {
        if (paymentMode == PaymentMode.NONE) return
        viewModel._uiState.update { currentState ->
            currentState.copy(paymentMode = paymentMode)
        }
    }
}
