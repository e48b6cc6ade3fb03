/*
 * Coroutine body that toasts the cart's stkPushSuccess message, then starts the view model's timer
 * for the current transaction id. The scope argument is not read.
 */
package unnamed

import android.content.Context

import androidx.compose.runtime.State

import com.app.tripitacaandroidapplication.features.traveller.shared.PayNowViewModel
import com.app.tripitacaandroidapplication.network.domain.models.check_out.TransactionResponse

import kotlinx.coroutines.CoroutineScope

class PayNowCompletionCoroutine(
    private val cartState: State<CartState2>,
    private val appContext: Context,
    private val transactionState: State<PayNowUiState>,
    private val payNowViewModel: PayNowViewModel
) : suspend (CoroutineScope) -> Unit {

    override suspend operator fun invoke(scope: CoroutineScope) {
        // Each missing value ends the call early. With no message nothing happens, but a missing
        // transaction or _id still leaves the toast shown.
        val stkPushSuccess: String = cartState.value.stkPushSuccess ?: return
        AppUtils.showToast(appContext, stkPushSuccess)
        val transaction: TransactionResponse = transactionState.value.transaction ?: return
        val transactionId: String = transaction._id ?: return
        payNowViewModel.startTimer(transactionId)
    }
}
