/*
 * Reacts to a pay-now state by showing any error as a toast. Once a transaction exists, it passes
 * the transaction's id and four callbacks to CheckoutNavigator.sendOrderPaymentCallbacks; the
 * callbacks are built over the other states and the view model.
 */
package unnamed

import android.content.Context
import com.app.tripitacaandroidapplication.features.traveller.shared.PayNowViewModel
import unnamed.DialogVisibilitySetter as ClickCallback

fun DirectPaymentCoroutine(
    context: Context,
    singletonState: MutableState<Any?>,
    singletonState2: MutableState<Any?>,
    singletonState3: MutableState<Any?>,
    payNowViewModel: PayNowViewModel,
    singletonState4: MutableState<Any?>,
    singletonState5: MutableState<Any?>,
) {
    val payNowState = singletonState.value as PayNowUiState
    // The toast needs loading to be finished and an error to be present, and it does not stop the
    // steps below.
    if (!payNowState.isLoading && payNowState.error != null) {
        context.showToast(payNowState.error.toString())
    }
    val transactionId =
        (singletonState.value as PayNowUiState).transactionResponse?.get_id() ?: return
    val singleton = ClickCallback(singletonState2, 9)
    val singleton2 = ClickCallback(singletonState3, 10)
    val singleton3 = PaymentToggleHandler(
        payNowViewModel,
        singletonState3,
        singletonState4,
        3,
    )
    val singleton4 = ClickCallback(singletonState5, 11)
    CheckoutNavigator
        .sendOrderPaymentCallbacks(
            transactionId,
            context,
            "Android Day Trip direct payment",
            singleton,
            singleton2,
            singleton3,
            singleton4,
        )
}
