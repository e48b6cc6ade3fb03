/*
 * If the payment state holds an error message, it is shown as a toast and then cleared in the view
 * model's `paymentMethodsState`.
 */
package unnamed

import android.content.Context
import androidx.compose.runtime.MutableState
import com.app.tripitacaandroidapplication.features.traveller.profile.viewmodels.PaymentMethodsViewModel

class PaymentMessageLambda(private val context: Context?, private val state: MutableState<PaymentsState>, private val viewModel: PaymentMethodsViewModel) {
    suspend fun showMessage() {
        val msg = state.value.errorMsg
        if (msg != null) {
            // `context` must be non-null whenever a message is present, or `!!` throws.
            AppUtils.showToast(context!!, msg)
            val paymetnsstate = viewModel.paymentMethodsState
            paymetnsstate.value = paymetnsstate.value.copy(errorMsg = null)
        }
    }

}
