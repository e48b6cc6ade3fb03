/*
 * Starts checkout for the transaction held in the transaction state. If the payment info already
 * has an STK push result, the transaction is fetched again and the processing flag is set. Then,
 * if a transaction id exists, the checkout navigator gets the id, the context, an analytics label
 * and four callbacks that update the success, processing and error states or hand control to the
 * view model.
 */
package unnamed

import android.content.Context
import com.app.tripitacaandroidapplication.features.traveller.shared.PayNowViewModel
import com.app.tripitacaandroidapplication.network.domain.models.check_out.TransactionResponse

suspend fun submitPayNow(
    context: Context,
    paymentInfoState: MutableState<Any?>,
    transactionState: MutableState<Any?>,
    payNowViewModel: PayNowViewModel,
    processingState: MutableState<Any?>,
    successCallbackState: MutableState<Any?>,
    redirectState: MutableState<Any?>,
    errorState: MutableState<Any?>,
) {
    // Both state values are cast directly, so a value of any other type throws ClassCastException
    // before anything runs.
    val f = paymentInfoState.value as CartState2
    if (f.stkPushSuccess != null) {
        ((transactionState.value as ContactUsUiState).data as TransactionResponse?)?._id?.let { transId ->
            payNowViewModel.fetchTransaction(transId)
        }
        AppKit.setBoolean(processingState, true)
    }

    // With no transaction or no id, checkout is not started.
    val transactionId = ((transactionState.value as ContactUsUiState).data as TransactionResponse?)?._id ?: return
    CheckoutNavigator.startCheckout(
        transactionId,
        context,
        "Android Event direct payment",
        DialogVisibilitySetter(successCallbackState, 21),
        DialogVisibilitySetter(processingState, 22),
        PaymentToggleHandler(payNowViewModel, processingState, redirectState, 1),
        DialogVisibilitySetter(errorState, 23)
    )
}
