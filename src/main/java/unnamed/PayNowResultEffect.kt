/*
 * When cart state holds a push success message, shows it as a toast and starts the view model's
 * timer for the current transaction id.
 */
package unnamed

import android.content.Context
import androidx.compose.runtime.MutableState
import com.app.tripitacaandroidapplication.features.traveller.shared.PayNowViewModel

class PayNowResultEffect(
    private val cartState: MutableState<CartState2>,
    private val appContext: Context,
    private val transactionStateFlow: MutableState<PayNowUiState>,
    private val payNowModel: PayNowViewModel
) {

    suspend fun run() {
        val message = cartState.value.stkPushSuccess
        if (message != null) {
            AppUtils.showToast(appContext, message)
            val transaction = transactionStateFlow.value.transaction
            // A missing transaction or id skips only the timer; the toast has already shown by
            // then.
            if (transaction != null) {
                val transactionId = transaction._id
                if (transactionId != null) {
                    payNowModel.startTimer(transactionId)
                }
            }
        }
    }
}
