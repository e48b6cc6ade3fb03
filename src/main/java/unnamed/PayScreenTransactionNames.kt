package unnamed

import android.content.Context
import androidx.compose.runtime.MutableState

/*
 * Payment names the pay screens' pieces call, joined to what the build holds: the spellings of the
 * step after a transaction is created (listenForSuccess), the analytics call made when a payment
 * completes, and the names under which they read the pay-now and create-order states.
 */

/**
 * What PaymentResultCallback calls when a payment completes: handlePaymentComplete is AppUtils'
 * trackWithProperties, the name being the step's label ("Android Special Offer payment" …, the
 * Mixpanel event names PaymentInitializer tracks too).
 */
object LoaderUtils {
    @JvmStatic
    fun handlePaymentComplete(context: Context, name: String?, properties: org.json.JSONObject?) =
        trackWithProperties(context, name.toString(), properties)
}

/** The step after a transaction is created (listenForSuccess) under the names its callers use. */
fun CheckoutNavigator.openTransaction(id: String, s1: MutableState<*>, s2: MutableState<*>, s3: MutableState<*>, s4: MutableState<*>, context: Context, label: String) =
    listenForSuccess(id, s1, s2, s3, s4, context, label)
fun CheckoutNavigator.startPayment(id: String, s1: MutableState<*>, s2: MutableState<*>, s3: MutableState<*>, s4: MutableState<*>, context: Context, label: String) =
    listenForSuccess(id, s1, s2, s3, s4, context, label)
fun CheckoutNavigator.checkTransactionStatus(id: String, s1: MutableState<*>, s2: MutableState<*>, s3: MutableState<*>, s4: MutableState<*>, context: Context, label: String) =
    listenForSuccess(id, s1, s2, s3, s4, context, label)
fun CheckoutNavigator.initiatePayment(id: String, s1: MutableState<*>, s2: MutableState<*>, s3: MutableState<*>, s4: MutableState<*>, context: Context, label: String) =
    listenForSuccess(id, s1, s2, s3, s4, context, label)
fun CheckoutNavigator.openPaymentStatus(transactionId: String, isLoadingState: MutableState<*>, errorMessageState: MutableState<*>, showErrorDialogState: MutableState<*>, showSnackbarState: MutableState<*>, context: Context, originType: String) =
    listenForSuccess(transactionId, isLoadingState, errorMessageState, showErrorDialogState, showSnackbarState, context, originType)
fun CheckoutNavigator.sendOrderPaymentState(id: String, s1: MutableState<*>, s2: MutableState<*>, s3: MutableState<*>, s4: MutableState<*>, context: Context, label: String) =
    listenForSuccess(id, s1, s2, s3, s4, context, label)

/** The transaction's id under its Java getter name. */
fun com.app.tripitacaandroidapplication.network.domain.models.check_out.TransactionResponse.get_id(): String? = _id

/** The pay-now state's transaction under the name PayNowSuspendLambda reads. */
val PayNowUiState.cardJwt: com.app.tripitacaandroidapplication.network.domain.models.check_out.TransactionResponse?
    get() = transaction

/** The step after a transaction is created, as PayNowSuspendLambda reaches it. */
object TripitacaAppMain {
    fun checkTransactionStatus(id: String, s1: MutableState<*>, s2: MutableState<*>, s3: MutableState<*>, s4: MutableState<*>, context: Context, label: String) =
        listenForSuccess(id, s1, s2, s3, s4, context, label)
}

/**
 * The create-order cart state with its transaction replaced, under the argument names the pay-now
 * pieces use for that field (tripResponse, transactionResponse): CartState2's `transaction`.
 * Whichever of the two is given is the new transaction.
 */
fun CartState2.copy(
    tripResponse: com.app.tripitacaandroidapplication.network.domain.models.check_out.TransactionResponse? = transaction,
    transactionResponse: com.app.tripitacaandroidapplication.network.domain.models.check_out.TransactionResponse? = tripResponse,
): CartState2 = copy(transaction = transactionResponse)
