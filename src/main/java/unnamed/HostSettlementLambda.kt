/*
 * Reacts to a success message in the payments state by showing it as a toast, clearing the view
 * model's successMsg and recording an analytics event with the user id and chosen payment method.
 * create rebuilds the lambda with the same captured values, and invoke runs that copy.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_SUPER_CLASS")

package unnamed

import android.content.Context
import com.app.tripitacaandroidapplication.features.traveller.profile.viewmodels.PaymentMethodsViewModel
import kotlin.coroutines.Continuation
import kotlin.coroutines.jvm.internal.SuspendLambda
import org.json.JSONObject

class HostSettlementLambda(
    val state: MutableState<PaymentsState>,
    val context: Context?,
    val viewModel: PaymentMethodsViewModel,
    val userId: String,
    val paymentMethod: MutableState<Any?>,
    continuation: Continuation<Any?>?
) : SuspendLambda(2, continuation), Function2<Any?, Any?, Any?> {

    @Suppress("UNCHECKED_CAST")
    override fun create(value: Any?, completion: Continuation<*>): Continuation<Unit> =
        HostSettlementLambda(
            state, context, viewModel, userId, paymentMethod, completion as Continuation<Any?>
        ) as Continuation<Unit>

    override fun invoke(p1: Any?, p2: Any?): Any? =
        (create(p1, p2 as Continuation<*>) as HostSettlementLambda).invokeSuspend(Result.success(Unit))

    override fun invokeSuspend(result: Result<Any?>): Any? {
        result.getOrThrow()
        // Nothing happens when successMsg is null. Whenever a message is present, context must be
        // non-null and paymentMethod must hold a String, or these lines throw.
        state.value.successMsg?.let {
            val context = context!!
            AppUtils.showToast(context, it)
            val paymentsState = viewModel.paymentMethodsState
            paymentsState.value = paymentsState.value.copy(successMsg = null)
            val paymentProperties = JSONObject().apply {
                put("UserId", userId)
                put("Payment Method", paymentMethod.value as String)
            }
            context.trackWithProperties("Android Host Settlement", paymentProperties)
        }
        return Unit
    }
}
