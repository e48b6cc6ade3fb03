/*
 * Callback for a finished payment step: whatever the kind, it clears the busy flag, stores the
 * received boolean as the result and resets the view model's cart. Each kind only picks a
 * different alias of the same setBooleanState helper, so every branch behaves identically.
 */
package unnamed

import androidx.compose.runtime.MutableState
import unnamed.ComposeHelpers.setBooleanState as setPaymentLoading
import unnamed.ComposeHelpers.setBooleanState as setCheckoutLoading
import unnamed.ComposeHelpers.setBooleanState as setPayNowLoading
import unnamed.ComposeHelpers.setBooleanState as setBookingLoading
import unnamed.ComposeHelpers.setBooleanState as setOrderLoading

import com.app.tripitacaandroidapplication.features.traveller.shared.PayNowViewModel

/**
 * Implementing (Boolean) -> Unit lets an instance be passed wherever a plain boolean callback is
 * expected.
 */
class PaymentToggleHandler(private val viewModel: PayNowViewModel, private val busyState: MutableState<Boolean>, private val resultState: MutableState<Boolean>, private val kind: Int): (Boolean) -> Unit {
    override fun invoke(value: Boolean) {
        when (kind) {
            0 -> { setPaymentLoading(busyState, false); resultState.value = value; viewModel.resetCart() }
            1 -> { setCheckoutLoading(busyState, false); resultState.value = value; viewModel.resetCart() }
            2 -> { setPayNowLoading(busyState, false); resultState.value = value; viewModel.resetCart() }
            3 -> { setBookingLoading(busyState, false); resultState.value = value; viewModel.resetCart() }
            else -> { setOrderLoading(busyState, false); resultState.value = value; viewModel.resetCart() }
        }
    }
}
