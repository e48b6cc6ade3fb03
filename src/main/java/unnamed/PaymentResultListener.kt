package unnamed

import android.content.Context
import androidx.compose.runtime.MutableState
import io.socket.client.Socket
import java.net.URI

/*
 * Payment code that no file of the tree holds, written from its callers: the step that follows a
 * created transaction (the pay screens' listenForSuccess), which waits on the payment socket for
 * that transaction's result.
 */

/**
 * The socket of the payment namespace that a created transaction's result comes back on: the same
 * server and "/payment" namespace as SendMoneyViewModel's payment socket. Connected on first use.
 */
val paymentResultSocket: Socket by lazy {
    SocketClient2(URI("https://messaging-backend.example"), null)
        .withPath("/payment", null).apply { connect() }
}

/**
 * The step after a transaction is created: listens on the payment socket under the transaction's
 * id and, through PaymentResultCallback, moves the four screen states as the result arrives
 * (processing flag, success flag, failure flag, failure message, in that order, as
 * SendMoneyViewModel.subscribeToOrderPayments hands them over) and tracks [label] on COMPLETE.
 * The callers hold these states under various types, so they are taken without one.
 */
@Suppress("UNCHECKED_CAST")
fun listenForSuccess(
    transactionId: String,
    processing: MutableState<*>,
    success: MutableState<*>,
    failed: MutableState<*>,
    failedMessage: MutableState<*>,
    context: Context,
    label: String,
) {
    AppLogger.log("ORDER PAYMENTS Called $transactionId ")
    paymentResultSocket.on(
        transactionId,
        PaymentResultCallback(
            processing as MutableState<Any?>,
            success as MutableState<Any?>,
            context,
            label,
            failed as MutableState<Any?>,
            failedMessage as MutableState<Any?>,
        ),
    )
}
