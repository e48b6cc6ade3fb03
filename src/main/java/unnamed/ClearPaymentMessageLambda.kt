/*
 * A suspend block that shows a pending withdrawal success message once as a toast, then clears it
 * so later runs do not toast it again.
 */
package unnamed

import android.content.Context
import androidx.compose.runtime.MutableState
import com.app.tripitacaandroidapplication.features.traveller.profile.viewmodels.PaymentMethodsViewModel

class ClearPaymentMessageLambda(
    private val appContext: Context?,
    private val state: MutableState<PaymentsState>,
    private val viewModel: PaymentMethodsViewModel
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        val message = state.value.withdrawalSuccess
        if (message != null) {
            // appContext must be non-null whenever a message is present, or the !! throws.
            AppUtils.showToast(appContext!!, message)
            val paymentState = viewModel.paymentMethodsState
            // The copy changes only withdrawalSuccess and leaves every other field of the payments
            // state as it was.
            paymentState.value = paymentState.value.copy(withdrawalSuccess = null)
        }
    }
}
