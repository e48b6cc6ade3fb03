/*
 * If the payment-method state holds an error, shows it as a toast, logs it, waits a second and
 * resets the model. In every case, it then waits another second and resets the ticket state.
 */
package unnamed

import android.content.Context
import com.app.tripitacaandroidapplication.features.traveller.payment.PaymentMethodViewModel
import kotlinx.coroutines.delay

class PaymentRetryCoroutine(
    val context: Context,
    val model: PaymentMethodViewModel,
    val stateHolder: MutableState<Any?>,
) {
    suspend fun execute() {
        // The holder's value must be a PaymentMethodState, or the cast throws.
        if ((stateHolder.value as PaymentMethodState).errorMessage != null) {
            AppUtils.showToastOn(context, (stateHolder.value as PaymentMethodState).errorMessage!!)
            AppLogger.instance.logError(StringConcat.concatStringAndValue("Error1: ", (stateHolder.value as PaymentMethodState).errorMessage))
            delay(1000L)
            model.resetState()
        }
        delay(1000L)
        model.resetTicketState()
    }
}
