/*
 * Builds a payment method from the current form state and applies it through the payment view
 * model, keyed by the selected channel value. Kind 0 submits a till number, and any other kind
 * submits a mobile-money number; both carry the wallet ID.
 */
package unnamed

import com.app.tripitacaandroidapplication.features.traveller.profile.viewmodels.PaymentMethodsViewModel
import com.app.tripitacaandroidapplication.network.domain.models.payment_methods.PaymentMethods

class PaymentMethodSelectAction(
    private val paymentViewModel: PaymentMethodsViewModel,
    private val selectedChannelState: MutableState<String>,
    private val stateHolder: MutableState<PaymentsState>,
    private val kind: Int
) : Function1<String, Unit> {
    override fun invoke(it: String) {
        when(kind) {
            0 -> {
                // The arguments are positional: only the type label, the till number and the
                // wallet ID are set, and everything else is null.
                val paymentMethod = PaymentMethods(
                    null, null, null, null, null, null, null, null,
                    "Till Number",
                    null, null, null,
                    stateHolder.value.tillNumber,
                    stateHolder.value.walletId,
                )
                paymentViewModel.applyPaymentMethod(
                    methods = paymentMethod,
                    userId = selectedChannelState.value
                )
            }

            else -> {
                // The layout matches kind 0, except that the mobile number goes in the 11th
                // argument and the 13th stays null; the wallet ID stays 14th.
                val paymentMethod = PaymentMethods(
                    null, null, null, null, null, null, null, null,
                    "Mpesa",
                    null,
                    stateHolder.value.mobileNumber,
                    null, null,
                    stateHolder.value.walletId,
                )
                paymentViewModel.applyPaymentMethod(
                    methods = paymentMethod,
                    userId = selectedChannelState.value
                )
            }
        }
    }
}
