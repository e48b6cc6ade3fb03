/*
 * Decides which payment callback to fire once a transaction finishes, by reading the shared
 * payment status and the chosen payment action from mutable state holders. create copies the
 * captured callbacks and state holders into a fresh instance bound to a new continuation. invoke
 * builds one and runs its body at once, so each run sees the state values current at that moment.
 */
@file:Suppress("EXPOSED_SUPER_CLASS", "INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package unnamed

import kotlin.coroutines.Continuation
import kotlin.coroutines.jvm.internal.SuspendLambda
// The payment status is the payment method screen's state (as in PaymentCallbackLambda).
import unnamed.PaymentMethodState as FieldState

class PaymentRouteLambda(
    state: CheckoutPaymentState,
    onMpesaPayment: () -> Unit,
    onCardPayment: () -> Unit,
    type: PaymentType,
    paymentStatus: MutableState<FieldState>,
    paymentMethod: MutableState<PaymentAction>,
    completion: Continuation<Any?>?
) : SuspendLambda(2, completion), Function2<Any?, Any?, Any?> {

    private val state: CheckoutPaymentState = state
    private val onMpesaPayment: () -> Unit = onMpesaPayment
    private val onCardPayment: () -> Unit = onCardPayment
    private val paymentType: PaymentType = type
    private val paymentStatus: MutableState<FieldState> = paymentStatus
    private val paymentMethod: MutableState<PaymentAction> = paymentMethod

    /**
     * The first argument is not kept and only the continuation differs between copies, so every
     * copy shares the same MutableState holders and sees each other's updates.
     */
    override fun create(value: Any?, completion: Continuation<*>): Continuation<Unit> =
        PaymentRouteLambda(state, onMpesaPayment, onCardPayment, paymentType, paymentStatus, paymentMethod, completion as Continuation<Any?>) as Continuation<Unit>

    override fun invoke(p1: Any?, p2: Any?): Any? =
        (create(p1, p2 as Continuation<*>) as PaymentRouteLambda).invokeSuspend(Result.success(Unit))

    /**
     * A failed result is rethrown before any callback runs. The first two checks differ only in
     * the payment action, and the third needs a non-EVENT inventory, so with unchanged state at
     * most one callback fires. For example, EVENT with CARD and a response calls only
     * onCardPayment, while a loading status calls nothing.
     */
    override fun invokeSuspend(result: Result<Any?>): Any? {
        result.getOrThrow()
        if (state.inventoryType == InventoryType.EVENT
            && !paymentStatus.value.isLoading
            && paymentStatus.value.transactionResponse != null
            && paymentMethod.value == PaymentAction.M_PESA
        ) {
            onMpesaPayment.invoke()
        }
        if (state.inventoryType == InventoryType.EVENT
            && !paymentStatus.value.isLoading
            && paymentStatus.value.transactionResponse != null
            && paymentMethod.value == PaymentAction.CARD
        ) {
            onCardPayment.invoke()
        }
        // Outside event inventory the chosen payment action is not read, and only a NORMAL_PAYMENT
        // type leads to onMpesaPayment.
        if (!paymentStatus.value.isLoading
            && paymentStatus.value.transactionResponse != null
            && state.inventoryType != InventoryType.EVENT
        ) {
            if (paymentType == PaymentType.NORMAL_PAYMENT) {
                onMpesaPayment.invoke()
            }
        }
        return Unit
    }
}
