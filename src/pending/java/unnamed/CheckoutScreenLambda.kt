/*
 * Packages the arguments for PaymentResultDialogs as a two-argument function value: the caller
 * supplies a Composer and a flags number, and each invocation forwards them with the held
 * callbacks, view models, boolean and states.
 */
package unnamed

import com.app.tripitacaandroidapplication.features.checkout.viewmodels.CartViewModel
import com.app.tripitacaandroidapplication.features.checkout.viewmodels.CreateOrderAndTransactionViewModel

class CheckoutScreenLambda(
    private val onFailure: () -> Unit,
    private val responder: CartViewModel,
    private val transaction: () -> Unit,
    private val sizeValue: CreateOrderAndTransactionViewModel,
    private val downloadProgress: () -> Unit,
    private val onError: () -> Unit,
    private val fragment: Boolean,
    private val selled: MutableState<Any?>,
    private val finishText: MutableState<Any?>,
    private val categories: MutableState<Any?>,
    private val uri: MutableState<Any?>,
    private val uri1: () -> Unit,
    private val glassARadius: Int,
    private val plan: Int
) : (Any?, Any?) -> Any? {
    /**
     * p2 carries the changed flags as a Number, converted to Int before recomposing.
     */
    override fun invoke(p1: Any?, p2: Any?): Any? {
        recompose(p1 as Composer, (p2 as Number).toInt())
        // Unit is returned because the function type must yield a value.
        return Unit
    }

    fun recompose(p1: Composer, value: Int) {
        // The held glassARadius gets its lowest bit set before updateChangedFlags, so 4 becomes 5
        // and 5 stays 5; plan passes through updateChangedFlags as it is.
        PaymentResultDialogs(
            onFailure, responder, transaction, sizeValue, downloadProgress, onError, fragment,
            selled, finishText, categories, uri, uri1, p1,
            PortalStateHost.updateChangedFlags(glassARadius or 1), PortalStateHost.updateChangedFlags(plan)
        )
    }
}
