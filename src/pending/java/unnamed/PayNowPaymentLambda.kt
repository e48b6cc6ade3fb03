/*
 * Click handler for a pay-now action that may start the view model's payment timer and mark
 * processing, then launches payment for the current transaction id through CheckoutNavigator. Each
 * outcome callback is built over a different piece of Compose state passed in at construction.
 */
package unnamed

import android.content.Context
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import com.app.tripitacaandroidapplication.features.traveller.shared.PayNowViewModel
import com.app.tripitacaandroidapplication.network.domain.models.check_out.TransactionResponse

class PayNowPaymentLambda(
    private val context: Context,
    private val paymentResultState: MutableState<CartState2>,
    private val transactionState: State<CardPaymentUiState>,
    private val payNowViewModel: PayNowViewModel,
    private val processingState: MutableState<Boolean>,
    private val dismissState: MutableState<Boolean>,
    private val errorState: MutableState<Boolean>,
    private val amountState: MutableState<Boolean>,
) {
    fun invoke() {
        // The timer and processing flag only start when a push result already exists; the payment
        // is launched either way, provided there is a transaction id.
        val payment = paymentResultState.value.stkPushSuccess
        val vm = payNowViewModel
        if (payment != null) {
            // The transaction data is cast to a nullable TransactionResponse, so a null value just
            // skips the timer.
            val current = transactionState.value.data as TransactionResponse?
            if (current != null) {
                val id = current.get_id()
                if (id != null) {
                    vm.startTimer(id)
                }
            }
            TextTrimmer.setFlagState(processingState, true)
        }
        // With no transaction or no id, the payment is not launched.
        val transactionId = (transactionState.value.data as TransactionResponse?)?.get_id() ?: return
        // The success callback wraps dismissState, error wraps processingState and cancel wraps
        // amountState, while subscribe combines the view model with processingState and
        // errorState.
        CheckoutNavigator.launchPayment(
            transactionIdToPay = transactionId.toString(),
            context = context,
            description = "Android Event direct payment",
            onSuccess = ItemCallbackFactory(dismissState, 7),
            onError = ItemCallbackFactory(processingState, 8),
            onSubscribe = LaunchedEffectLauncher(vm, processingState, errorState, 4),
            onCancel = ItemCallbackFactory(amountState, 9),
        )
    }
}
