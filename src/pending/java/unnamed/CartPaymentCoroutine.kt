/*
 * Runs as a suspend block that reacts to an invoice state carrying a payment token. When the token
 * is non-empty, it clears the processing flag and pushes the state's cart value into the cart view
 * model. It then hands the transaction id, the four payment-sheet states and the context to
 * CheckoutNavigator.launchPaymentFlow. create copies every captured reference into a fresh
 * instance bound to the given continuation, and invoke runs that instance's invokeSuspend once
 * with a success result. Nothing in the body suspends, so one call runs it to the end and returns
 * Unit.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_SUPER_CLASS")

package unnamed

import android.content.Context
import com.app.tripitacaandroidapplication.features.checkout.viewmodels.CartViewModel
import kotlin.coroutines.Continuation
import kotlin.coroutines.jvm.internal.SuspendLambda
import kotlin.jvm.functions.Function2

class CartPaymentCoroutine(
    val invoiceState: MutableState<*>,
    val cartViewModel: CartViewModel,
    val paymentSheetLauncher: MutableState,
    val paymentSheetStatus: MutableState,
    val paymentSheetResult: MutableState,
    val paymentSheetMessage: MutableState,
    val context: Context,
    val isProcessingPayment: MutableState,
    c: Continuation<*>?
) : SuspendLambda(2, c as Continuation<Any?>?),
    Function2<Any?, Any?, Any?> {
    override fun create(
        value: Any?,
        completion: Continuation<*>
    ): Continuation<Unit> = CartPaymentCoroutine(
        invoiceState,
        cartViewModel,
        paymentSheetLauncher,
        paymentSheetStatus,
        paymentSheetResult,
        paymentSheetMessage,
        context,
        isProcessingPayment,
        completion
    ) as Continuation<Unit>

    override fun invoke(p1: Any?, p2: Any?): Any? {
        return (create(p1 as CoroutineScope?, p2 as Continuation<*>) as CartPaymentCoroutine).invokeSuspend(
            Result.success(Unit)
        )
    }

    public override fun invokeSuspend(result: Result<Any?>): Any? {
        // Rethrows any failure delivered to the coroutine before the body runs.
        result.getOrThrow()
        val state = invoiceState
        // invoiceState must hold a CartState2; any other value type throws ClassCastException
        // here.
        if ((state.value as CartState2).paymentToken != null) {
            val paymentToken = (state.value as CartState2).paymentToken
            // A null or empty token skips everything, leaving isProcessingPayment, the view model
            // and the payment sheet untouched.
            if (paymentToken != null && paymentToken.length != 0) {
                // Set to false before the cart update and payment launch.
                isProcessingPayment.value = false
                val cartValue = (state.value as CartState2).cartValue
                this.cartViewModel.updateCartValue(cartValue)
                val transaction = (state.value as CartState2).transaction
                // With a null transaction the safe call yields null, and toString turns that into
                // the text "null", which is passed on as the receipt number.
                val receiptNumber = transaction?._id.toString()
                CheckoutNavigator.launchPaymentFlow(
                    receiptNumber, this.paymentSheetLauncher,
                    this.paymentSheetStatus,
                    this.paymentSheetResult,
                    this.paymentSheetMessage,
                    this.context,
                    "Android Pay in installment Payment"
                )
            }
        }
        return Unit
    }
}
