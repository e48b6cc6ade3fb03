/*
 * Runs one pass over the payment UI state, which it reads from paymentUiState2 as a
 * ContactUsUiState, in three steps. A failed state with an error is logged and shown as a toast. A
 * successful state with data either asks for confirmation through shouldConfirmPayment or, when
 * isLoadingState is true, starts the view model's timer. In every case it then passes the
 * transaction id to TransactionCollectHelper.collectTransaction, whose callbacks write back into
 * the loading, web view and error states.
 */
package unnamed

import android.content.Context
import com.app.tripitacaandroidapplication.features.traveller.shared.PayNowViewModel
import com.app.tripitacaandroidapplication.network.domain.models.check_out.TransactionResponse
import unnamed.CheckoutNavigator as TransactionCollectHelper

/**
 * Reacts to the payment state for PayNow payment processing.
 * Shows errors, starts the timer for a successful transaction and hands the
 * transaction over for Android Event direct payment.
 */
class PayNowTransactionCollector(
    private val context: Context,
    private val paymentUiState2: MutableState<Any?>,
    private val isLoadingState: MutableState<Any?>,
    private val shouldConfirmPayment: MutableState<Any?>,
    private val viewModel: PayNowViewModel,
    private val isLoading: MutableState<Any?>,
    private val isWebViewOpen: MutableState<Any?>,
    private val errorMessage: MutableState<Any?>,
    private val isLoading2: MutableState<Any?>,
) : suspend (CoroutineScope) -> Unit {

    /**
     * Processes the current payment state.
     */
    override suspend fun invoke(scope: CoroutineScope) {
        // Handle error state
        if (!(paymentUiState2.value as ContactUsUiState).isSuccess
            && (paymentUiState2.value as ContactUsUiState).error != null
        ) {
            // The error branch does not return, so the later steps still run for a failed state.
            AppLogger.instance.log((paymentUiState2.value as ContactUsUiState).error)
            val message = (paymentUiState2.value as ContactUsUiState).error.toString()
            AppUtils.showToast(context, message)
        }

        // Handle transaction state and timer
        val success = (paymentUiState2.value as ContactUsUiState).isSuccess
        if (success && (paymentUiState2.value as ContactUsUiState).data != null) {
            // isLoadingState is read twice but never written here, so exactly one of these two
            // branches runs: false requests confirmation and true starts the timer.
            if (!(isLoadingState.value as Boolean)) {
                shouldConfirmPayment.value = true
            }
            if (isLoadingState.value as Boolean) {
                val transactionData = (paymentUiState2.value as ContactUsUiState).data as TransactionResponse?
                if (transactionData != null) {
                    // The timer starts only when both the transaction data and its _id are
                    // non-null.
                    val id = transactionData._id
                    if (id != null) {
                        viewModel.startTimer(id)
                    }
                }
            }
        }

        // Collect transaction data
        val transaction = (paymentUiState2.value as ContactUsUiState).data as TransactionResponse?
        val transactionId = (transaction?._id).toString()
        // The id is made into text with toString on a nullable value, so a missing transaction or
        // _id is passed on as the text "null".
        TransactionCollectHelper.collectTransaction(
            transactionId,
            context,
            "Android Event direct payment",
            { isLoading.value = it },
            { isWebViewOpen.value = it },
            PaymentStateCallback(viewModel, isWebViewOpen, errorMessage, 2),
            { isLoading2.value = it }
        )
    }
}
