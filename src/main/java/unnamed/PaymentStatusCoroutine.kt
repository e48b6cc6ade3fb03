/*
 * Runs once per payment result: if the state holds an error message, it marks the error as shown
 * and toasts the message, then waits 1000L through DelayUtils and calls both view model reset
 * methods, whether or not there was an error.
 */
package unnamed

import android.content.Context
import androidx.compose.runtime.MutableState

import com.app.tripitacaandroidapplication.features.traveller.payment.PaymentViewModel

class PaymentStatusCoroutine(val context: Context, val viewModel: PaymentViewModel, val paymentState: MutableState<CardPaymentUiState>, val hasShownError: MutableState<Boolean>) {
    suspend fun run() {
        if (paymentState.value.errorMessage != null) {
            hasShownError.value = true
            AppUtils.showToastOn(context, paymentState.value.errorMessage!!)
        }
        DelayUtils.delay(1000L)
        viewModel.resetPaymentResults()
        viewModel.resetPaymentResult()
    }
}
