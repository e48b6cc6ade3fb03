package unnamed

import android.content.Context

/*
 * Payment code that no file of the tree holds, written from its callers: the callback form of the
 * step that follows a created transaction (the pay screens' listenForSuccess), and the checkout's
 * UI state.
 */

/**
 * The step after a transaction is created, in its callback form (PaymentResultCallback's kind 1):
 * listens on the payment socket under the transaction's id and hands the result to the four
 * callbacks in the order given (PaymentResultCallback's first, second, third and fourth slot: the
 * processing flag, the success flag, the failure flag and the failure message; the pay screens pass
 * setters of their states and PaymentToggleHandler there), and tracks [label] on COMPLETE. The
 * state form, which writes the states themselves, is the other listenForSuccess.
 */
fun listenForSuccess(
    transactionId: String,
    context: Context,
    label: String,
    onProcessingChange: (Boolean) -> Unit,
    onSuccessChange: (Boolean) -> Unit,
    onFailedChange: (Boolean) -> Unit,
    onFailedMessage: (String) -> Unit,
) {
    AppLogger.log("ORDER PAYMENTS Called $transactionId ")
    paymentResultSocket.on(
        transactionId,
        PaymentResultCallback(onProcessingChange, onSuccessChange, context, label, onFailedChange, onFailedMessage),
    )
}

/**
 * The checkout's UI state: whether the submit runs, its error message, and the submit's result,
 * which publishCheckoutResult hands on once there is one. It starts idle, with neither.
 */
data class CheckoutState2(
    val isLoading: Boolean = false,
    val error: String? = null,
    val result: Result<*>? = null,
)
